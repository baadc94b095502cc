/*
 * Wraps another Glide Key with an integer id, so the same wrapped key paired with different ids
 * gives different digests and different map keys.
 */
package app.cache.keys;

import com.bumptech.glide.load.Key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.Util;

public final class IdKey implements Key {
    public final int id;
    public final Key key;

    public IdKey(int id, Key key) {
        this.id = id;
        this.key = key;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {

        key.updateDiskCacheKey(messageDigest);

        // Writes the id as four big-endian bytes after the wrapped key's bytes; id 1 appends 00 00
        // 00 01.
        byte[] array = ByteBuffer.allocate(Integer.BYTES).putInt(id).array();
        messageDigest.update(array);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof IdKey && ((IdKey) o).id == id && ((IdKey) o).key.equals(key);
    }

    @Override
    public int hashCode() {
        return Util.hashCode(key, id);
    }
}
