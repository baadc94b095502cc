// Stand-in for PhoneGap's Plugin base (not served here): a named service of the web-view host, run with the
// action, its JSON arguments and the callback id.
package com.phonegap.api;

import com.phonegap.DroidGap;

import org.json.JSONArray;

public abstract class Plugin {
    public DroidGap ctx;

    public abstract PluginResult execute(String action, JSONArray args, String callbackId);

    public boolean isSynch(String action) {
        return false;
    }
}
