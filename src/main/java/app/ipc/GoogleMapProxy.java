/*
 * Binder client handle for the map delegate, built entirely on ProxyBase.
 */
package app.ipc;

import android.os.IBinder;

import binder.ProxyBase;

public final class GoogleMapProxy extends ProxyBase {
    public GoogleMapProxy(IBinder binder, String str, int i) {
        super(binder, str, i);
    }
}
