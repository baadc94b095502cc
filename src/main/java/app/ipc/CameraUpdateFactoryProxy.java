/*
 * Binder client handle for the camera update factory delegate, built entirely on ProxyBase.
 */
package app.ipc;

import android.os.IBinder;

import binder.ProxyBase;

public final class CameraUpdateFactoryProxy extends ProxyBase {
    public CameraUpdateFactoryProxy(IBinder binder, String str, int i) {
        super(binder, str, i);
    }
}
