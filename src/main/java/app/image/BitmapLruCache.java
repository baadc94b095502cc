package app.image;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapLruCache {

    public final LruCache<String, Bitmap> lruCache;

    public BitmapLruCache() {
        // An eighth of the available heap, in kilobytes
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024) / 8;
        // Example: a 256 MB max heap gives 262144 KB / 8 = 32768.
        this.lruCache = new LruCache<String, Bitmap>(maxMemory) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // Each entry counts its size in kilobytes, the unit of the limit.
                return bitmap.getByteCount() / 1024;
            }
        };
    }
}
