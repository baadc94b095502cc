/*
 * Holds DateFormatter's simple class name as a log tag.
 */
package app.date;

public abstract class DateFormatterTags {
    public static final String tag = DateFormatter.class.getSimpleName();
}
