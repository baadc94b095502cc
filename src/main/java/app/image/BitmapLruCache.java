package app.image;

import m.W0_2;

public final class BitmapLruCache {

    public final W0_2 lruCache;

    public BitmapLruCache() {
        // An eighth of the available heap, in kilobytes
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024) / 8;
        // Example: a 256 MB max heap gives 262144 KB / 8 = 32768.
        this.lruCache = new W0_2(maxMemory, 1);
    }
}
