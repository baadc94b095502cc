package com.obralix.coupon.util;

import android.graphics.Bitmap;

/** Bitmap scaling of the v1 lists. */
public final class ImageUtil {
    private ImageUtil() {
    }

    /** The bitmap scaled to fit inside the given size, keeping its aspect ratio. */
    public static Bitmap ratio(Bitmap bitmap, float width, float height) {
        float scale = Math.min(width / bitmap.getWidth(), height / bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
