package app.image;

/**
 * Holds the app's in-memory bitmap cache, which ImageLoaders fills when a loaded bitmap is to be
 * kept.
 */
public final class UserPreferences {

    public final BitmapLruCache bitmapCache = new BitmapLruCache();
}
