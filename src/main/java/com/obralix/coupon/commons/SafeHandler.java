package com.obralix.coupon.commons;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Main-looper Handler that passes messages to its owner's callback through a weak reference,
 * so a pending message does not keep the owner alive.
 */
public class SafeHandler<T extends Handler.Callback> extends Handler {
    private final WeakReference<T> owner;

    public SafeHandler(T owner) {
        super(Looper.getMainLooper());
        this.owner = new WeakReference<>(owner);
    }

    @Override
    public void handleMessage(Message msg) {
        T callback = owner.get();
        if (callback != null) {
            callback.handleMessage(msg);
        }
    }
}
