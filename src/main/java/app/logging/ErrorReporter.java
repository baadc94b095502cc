/*
 * Writes tagged lines to the Android log. recordError also sends the throwable and an optional log
 * message to App Center Crashes. recordException goes through recordError with no message. The
 * other methods only log at debug or info level.
 */
package app.logging;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.reporting.Reporter;

import android.util.Log;


import com.microsoft.appcenter.crashes.Crashes;


import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;


public final class ErrorReporter {
    public final Reporter reporter;

    public ErrorReporter(Reporter crashReporter) {
        this.reporter = crashReporter;
    }

    public final void logMessage(String tag, String msg) {
        Intrinsics.checkNotNullParameter(msg, "message");
        Log.d(tag, msg);
    }

    /** Logs a debug line where no reporter instance is at hand (the inbox pager). */
    public static void log(String tag, String str) {
        Log.d(tag, str);
    }

    public final void logTag(String tag, String str) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(str, "message");
        Log.d(tag, str);
    }

    public final void recordError(String tag, String str, Throwable th) {
        Log.e(tag, str, th);
        Reporter crashReporter = this.reporter;
        // A missing throwable becomes an Exception carrying the message, so Crashes always
        // receives an error to track.
        if (th == null) {
            th = new Exception(str);
        }
        crashReporter.getClass();
        // Blank messages are not attached to the report
        if (str != null) {
            if (StringsKt.isBlank(str)) {
                str = null;
            }
        } else {
            str = null;
        }
        // Entries with null values are filtered out, so a missing message sends an empty property
        // map instead of a null value.
        Map map = MapsKt.mapOf(new Pair("logMessage", str));
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            if ((String) entry.getValue() != null) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        Crashes.trackError(th, linkedHashMap, null);
    }

    public final void recordException(String tag, Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        recordError(tag, null, error);
    }

    /** A debug line in the log. */
    public final void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    /** An info line in the log. */
    public final void info(String tag, String msg) {
        Log.i(tag, msg);
    }
}
