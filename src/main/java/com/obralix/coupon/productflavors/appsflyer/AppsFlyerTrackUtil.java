package com.obralix.coupon.productflavors.appsflyer;

import android.content.Context;

import com.obralix.coupon.util.LogUtil;

import java.util.Collections;
import java.util.Map;

/** Install-attribution events of the v1 app. The attribution SDK is not in the build; events go to the log. */
public final class AppsFlyerTrackUtil {
    private AppsFlyerTrackUtil() {
    }

    public static void trackEvent(Context context, String eventName, String key, Object value) {
        trackEvent(context, eventName, Collections.singletonMap(key, value));
    }

    public static void trackEvent(Context context, String eventName, Map<String, Object> values) {
        LogUtil.d("AppsFlyer", eventName + " " + values);
    }
}
