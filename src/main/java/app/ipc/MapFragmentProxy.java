/*
 * Binder client handle for the map fragment delegate, built entirely on ProxyBase.
 */
package app.ipc;

import android.os.IBinder;

import binder.ProxyBase;

public final class MapFragmentProxy extends ProxyBase {
    public MapFragmentProxy(IBinder binder, String str, int i) {
        super(binder, str, i);
    }
}
