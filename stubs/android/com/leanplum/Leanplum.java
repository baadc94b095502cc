// Stand-in for the Leanplum SDK's com.leanplum.Leanplum (leanplum-core is not in the build):
// the calls the app makes, kept in memory (the started context, the user id and attributes, the
// tracked events) instead of sent to Leanplum's servers.
package com.leanplum;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Leanplum {
    private static Context context;
    private static String userId;
    private static final Map<String, Object> userAttributes = new HashMap<>();
    private static final List<String> events = new ArrayList<>();

    private Leanplum() {
    }

    public static synchronized void start(Context context) {
        Leanplum.context = context;
    }

    public static synchronized void setUserAttributes(String userId, Map<String, ?> attributes) {
        Leanplum.userId = userId;
        if (attributes != null) {
            userAttributes.putAll(attributes);
        }
    }

    public static void track(String event) {
        track(event, null);
    }

    public static synchronized void track(String event, Map<String, ?> params) {
        events.add(event);
    }

}
