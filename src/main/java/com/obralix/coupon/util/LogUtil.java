/*
 * Wraps android.util.Log, using the fixed tag "coupon" for the one-argument forms and the caller's
 * tag for the others.
 */
package com.obralix.coupon.util;

import android.util.Log;

/**
 * Logcat helpers of the v1 app.
 */
public final class LogUtil {
    private static final String TAG = "coupon";

    private LogUtil() {
    }

    public static void d(String message) {
        // String.valueOf turns a null message into the text "null".
        Log.d(TAG, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void i(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void e(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void e(Throwable e) {
        // Passing the throwable logs its stack trace too.
        Log.e(TAG, String.valueOf(e), e);
    }
}
