package org.codechimp.apprater;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the customised codechimp AppRater (not served): the calls the v1 main screen makes.
 * app_launched counts launches and, with a custom rater set, tells the listener to prompt from the
 * seventh launch on.
 */
public final class AppRater {
    private static final int LAUNCHES_UNTIL_PROMPT = 7;
    private static boolean isCustomAppRater;
    private static String packageName;
    private static OnCustomRateAlertDialogListener onCustomRateAlertDialogListener;

    private AppRater() {
    }

    public static void setIsCustomAppRater(boolean custom) {
        isCustomAppRater = custom;
    }

    public static void setPackageName(String name) {
        packageName = name;
    }

    public static void setOnCustomRateAlertDialogListener(OnCustomRateAlertDialogListener listener) {
        onCustomRateAlertDialogListener = listener;
    }

    public static void app_launched(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        long launches = prefs.getLong("launch_count", 0) + 1;
        prefs.edit().putLong("launch_count", launches).apply();
        if (isCustomAppRater && launches >= LAUNCHES_UNTIL_PROMPT && onCustomRateAlertDialogListener != null) {
            onCustomRateAlertDialogListener.onRateNow();
        }
    }
}
