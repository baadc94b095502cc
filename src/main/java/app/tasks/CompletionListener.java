/*
 * Callback receiving a finished TaskResult whatever its outcome.
 */
package app.tasks;

public interface CompletionListener {

    void onComplete(TaskResult taskresult);
}
