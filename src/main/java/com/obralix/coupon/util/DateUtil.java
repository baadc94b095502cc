/*
 * Formats dates with any pattern and parses the API's timestamp form, using the US locale and the
 * device's default time zone.
 */
package com.obralix.coupon.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/** Date text of the v1 app. */
public final class DateUtil {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd'T'HH:mm:ss";

    private DateUtil() {
    }

    public static String format(Date date, String pattern) {
        // A new SimpleDateFormat is made on each call, since instances are not thread-safe.
        // Locale.US keeps digits in ASCII and month and day names in English.
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    public static String format(Calendar calendar, String pattern) {
        return format(calendar.getTime(), pattern);
    }

    /** Reads a date in the API's form, "yyyy-MM-dd'T'HH:mm:ss". */
    public static Date parse(String text) throws ParseException {
        return new SimpleDateFormat(DEFAULT_PATTERN, Locale.US).parse(text);
    }
}
