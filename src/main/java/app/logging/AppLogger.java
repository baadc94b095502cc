package app.logging;

import android.util.Log;

/**
 * Debug log lines that need no ErrorReporter instance: the Application and the Branch link
 * listener log through here.
 */
public final class AppLogger {

    private AppLogger() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
