package com.obralix.coupon.util;

import android.content.Context;

/**
 * Holds the application context for v1 code that has none at hand (ConnectivityReceiver).
 */
public final class ContextUtil {
    private static Context instance;

    private ContextUtil() {
    }

    public static void init(Context context) {
        instance = context.getApplicationContext();
    }

    public static Context getInstance() {
        return instance;
    }
}
