/*
 * Glide target that stores a finished bitmap in the shared bitmap LRU cache of the given
 * ImageLoaders under the given key, and does nothing else. Clearing does nothing, and onLoadFailed
 * is not overridden, so a failed load leaves the cache unchanged.
 */
package app.image;

import com.bumptech.glide.request.target.CustomTarget;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class BitmapCacheStoreTarget extends CustomTarget {
    public final ImageLoaders imageLoaders;
    public final String key;

    public BitmapCacheStoreTarget(ImageLoaders imageLoaders, String key) {
        super();
        this.imageLoaders = imageLoaders;
        this.key = key;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj, com.bumptech.glide.request.transition.Transition transition) {
        Bitmap bitmap = (Bitmap) obj;
        UserPreferences userPreferences = this.imageLoaders.cache;
        String key = this.key;
        Intrinsics.checkNotNullParameter(key, "key");
        BitmapLruCache bitmapLruCache = userPreferences.bitmapCache;
        bitmapLruCache.getClass();
        // A key already present is replaced, and the LRU may evict older entries to stay within
        // its kilobyte limit.
        bitmapLruCache.lruCache.put(key, bitmap);
    }
}
