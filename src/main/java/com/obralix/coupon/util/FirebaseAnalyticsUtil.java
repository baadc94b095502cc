package com.obralix.coupon.util;

/**
 * Screen and button events of the v1 app. No analytics SDK of that era is in the build, so events
 * go to the log.
 */
public final class FirebaseAnalyticsUtil {
    private static final Tracker tracker = new Tracker();

    private FirebaseAnalyticsUtil() {
    }

    public static Tracker getDefaultTracker() {
        return tracker;
    }

    public static void trackEvent(String eventName) {
        LogUtil.d("FirebaseAnalytics", eventName + (tracker.userId != null ? " user " + tracker.userId : ""));
    }

    /** The user the events are told about. */
    public static class Tracker {
        private String userId;

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
