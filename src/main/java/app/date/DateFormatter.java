/*
 * Parses and formats dates as UTC text, using patterns in the default locale. parseDate returns
 * null for a null date, an empty pattern list or a parse failure. It reports a failure to the
 * ErrorReporter under DateFormatterTags.tag and does not throw. formatDate returns null for a null
 * date.
 */
package app.date;


import app.logging.ErrorReporter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.jvm.internal.Intrinsics;

public final class DateFormatter {

    public final ErrorReporter logger;

    public final TimeZone utcZone;

    public DateFormatter(ErrorReporter logger) {
        this.logger = logger;
        this.utcZone = TimeZone.getTimeZone("UTC");
    }

    public final Date parseDate(String date, String... formats) {
        if (date != null) {
            if (formats.length == 0 || formats.length <= 0) {
                return null;
            }
            // Only the first pattern is tried, so later patterns never act as fallbacks when it
            // fails.
            String pattern = formats[0];
            try {
                SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
                format.setTimeZone(this.utcZone);
                return format.parse(date);
            } catch (Exception exception) {
                String tag = DateFormatterTags.tag;
                logger.recordException(tag, exception);
            }
        }
        return null;
    }

    public final String formatDate(Date date, String outputFormat) {
        Intrinsics.checkNotNullParameter(outputFormat, "format");
        if (date == null) {
            return null;
        }
        // A fresh formatter is built on each call, so no instance is shared between calls.
        SimpleDateFormat format = new SimpleDateFormat(outputFormat, Locale.getDefault());
        format.setTimeZone(this.utcZone);
        return format.format(date);
    }
}
