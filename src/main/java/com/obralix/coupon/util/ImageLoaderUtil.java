/*
 * Gives out the universal-image-loader singleton, initialising it on first use with memory and
 * disk caching and RGB_565 bitmaps, which use 2 bytes per pixel and drop alpha. ContextUtil.init
 * must have run before the first call, because its context builds the configuration.
 */
package com.obralix.coupon.util;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/** The v1 app's image loader (universal-image-loader), set up on first use. */
public final class ImageLoaderUtil {
    private ImageLoaderUtil() {
    }

    public static ImageLoader getImageLoader() {
        ImageLoader imageLoader = ImageLoader.getInstance();
        if (!imageLoader.isInited()) {
            imageLoader.init(new ImageLoaderConfiguration.Builder(ContextUtil.getInstance())
                    .defaultDisplayImageOptions(getDefaultDisplayImageOptions()).build());
        }
        return imageLoader;
    }

    public static DisplayImageOptions getDefaultDisplayImageOptions() {
        return new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();
    }

    public static DisplayImageOptions getMerchantListLogoDisplayImageOptions() {
        // Clearing the view before each load keeps a recycled list row from showing the previous
        // logo.
        return new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisk(true)
                .resetViewBeforeLoading(true).bitmapConfig(Bitmap.Config.RGB_565).build();
    }
}
