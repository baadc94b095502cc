// Stand-in for PhoneGap's DroidGap (the web-view host activity of the old web-view app; PhoneGap is not served
// here): a WebView as the content, pages loaded into it, JavaScript sent to it, plugins registered by name.
// The JavaScript-to-plugin bridge of the real host is not rebuilt.
package com.phonegap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.phonegap.api.Plugin;

import java.util.HashMap;
import java.util.Map;

public class DroidGap extends Activity {
    protected WebView appView;
    private final Map<String, Plugin> services = new HashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appView = new WebView(this);
        appView.getSettings().setJavaScriptEnabled(true);
        setContentView(appView);
    }

    public void loadUrl(String url) {
        appView.loadUrl(url);
    }

    public void sendJavascript(String statement) {
        appView.loadUrl("javascript:" + statement);
    }

    /** Registers the plugin class under the service name, bound to this activity. */
    public void addService(String serviceName, String className) {
        try {
            Plugin plugin = (Plugin) Class.forName(className).getDeclaredConstructor().newInstance();
            plugin.ctx = this;
            services.put(serviceName, plugin);
        } catch (ReflectiveOperationException e) {
            android.util.Log.w("DroidGap", "No plugin class " + className + " for " + serviceName);
        }
    }

    public void startActivityForResult(Plugin command, Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }
}
