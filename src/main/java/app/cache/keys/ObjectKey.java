/*
 * Turns any non-null object into a Glide cache key. Equality and hash delegate to the object, and
 * the disk-cache digest is fed from its toString text.
 */
package app.cache.keys;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.util.Preconditions;

import java.security.MessageDigest;

public final class ObjectKey implements Key {
    public final Object object;
    public ObjectKey(Object object) {
        // Rejects null up front, because equals, hashCode and the digest all dereference the
        // object.
        Preconditions.checkNotNull(object, "Argument must not be null");
        this.object = object;
    }
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // CHARSET comes from the Key interface; two objects with the same toString text produce
        // the same digest even when equals says they differ.
        messageDigest.update(object.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof ObjectKey) {
            ObjectKey other = (ObjectKey) o;
            return this.object.equals(other.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" + "object=" + object + '}';
    }
}
