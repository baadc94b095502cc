/*
 * Binder client handle for the UI-settings delegate, built entirely on ProxyBase.
 */
package app.ipc;

import android.os.IBinder;

import binder.ProxyBase;

public final class UiSettingsProxy extends ProxyBase {
    public UiSettingsProxy(IBinder binder, String str, int i) {
        super(binder, str, i);
    }
}
