package com.obralix.coupon.commons;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler on the main looper, for delayed UI work (postDelayed).
 */
public class DefaultHandler extends Handler {
    public DefaultHandler() {
        super(Looper.getMainLooper());
    }
}
