/*
 * Glide target that hands a loaded bitmap to a callback. When cacheBitmap is set, it first stores
 * the bitmap in the shared bitmap LRU cache under the key. A failed load calls the callback with
 * null, so the callback learns of both outcomes. Clearing does nothing.
 */
package app.image;

import com.bumptech.glide.request.target.CustomTarget;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class BitmapCacheTarget extends CustomTarget {
    public final boolean cacheBitmap;
    public final ImageLoaders imageLoaders;
    public final String key;
    public final Function1 callback;

    public BitmapCacheTarget(boolean cacheBitmap, ImageLoaders imageLoaders, String key, Function1 callback) {
        super();
        this.cacheBitmap = cacheBitmap;
        this.imageLoaders = imageLoaders;
        this.key = key;
        this.callback = callback;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        this.callback.invoke(null);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Object obj, com.bumptech.glide.request.transition.Transition transition) {
        Bitmap bitmap = (Bitmap) obj;
        // When the flag is false, the bitmap goes only to the callback and the cache is left
        // untouched.
        if (this.cacheBitmap) {
            UserPreferences userPreferences = this.imageLoaders.cache;
            String key = this.key;
            Intrinsics.checkNotNullParameter(key, "key");
            BitmapLruCache bitmapLruCache = userPreferences.bitmapCache;
            bitmapLruCache.getClass();
            bitmapLruCache.lruCache.put(key, bitmap);
        }
        // The callback runs after the put, so a cache lookup made from inside it already finds
        // this bitmap.
        this.callback.invoke(bitmap);
    }
}
