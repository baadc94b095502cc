/*
 * IllegalStateException built from a message and a cause; version is 0.
 */
package app.tasks;

public final class TaskStateException extends IllegalStateException {

    public static final int version = 0;

    public TaskStateException(String s, Throwable throwable)
    {
        super(s, throwable);
    }
}
