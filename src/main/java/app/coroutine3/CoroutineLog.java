/*
 * Holds a log tag taken from RatingPrompter's simple class name.
 */
package app.coroutine3;

public abstract class CoroutineLog {
    public static final String tag = RatingPrompter.class.getSimpleName();
}
