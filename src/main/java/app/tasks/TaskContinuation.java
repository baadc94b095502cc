/*
 * Single-method interface mapping a value to a Task.
 */
package app.tasks;

public interface TaskContinuation {

    Task then(Object obj);
}
