/*
 * Supplies a log tag equal to BackgroundTask's simple class name.
 */
package app.requests;

public abstract class LogTags {
    public static final String TAG = BackgroundTask.class.getSimpleName();
}
