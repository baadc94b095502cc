/*
 * Unchecked exception carrying a Throwable as its cause.
 */
package app.tasks;

public final class TaskRuntimeException extends RuntimeException {

    public TaskRuntimeException(Throwable throwable)
    {
        super(throwable);
    }
}
