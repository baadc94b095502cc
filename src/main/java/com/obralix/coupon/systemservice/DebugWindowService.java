package com.obralix.coupon.systemservice;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The debug overlay service the main screen starts in debug builds; it binds to nothing. */
public class DebugWindowService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
