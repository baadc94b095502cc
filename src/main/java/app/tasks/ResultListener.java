/*
 * Single entry point receiving a finished TaskResult, implemented here by ListenerDispatcher and
 * TaskForwarder.
 */
package app.tasks;

public interface ResultListener {

    void deliver(TaskResult taskresult);
}
