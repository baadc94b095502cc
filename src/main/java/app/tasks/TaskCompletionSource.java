/*
 * Owns one Task created at construction and completes it from outside. setResult and trySetResult
 * forward to the Task, while trySetException updates the task's state directly under its lock.
 */
package app.tasks;

import C6.r_2;

import t7.b_2;

public final class TaskCompletionSource {

    public final Task task;

    public TaskCompletionSource()
    {
        task = new Task();
    }

    public final void setResult(Object obj)
    {
        task.setResult(obj);
    }

    /**
     * Marks the task complete and stores the exception while holding the task's lock, then flushes
     * the listener queue after releasing it. If the task was already complete, it returns false
     * without flushing, so only the first outcome sticks.
     */
    public final boolean trySetException(Exception exception)
    {
        Task task1 = task;
        task1.getClass();
        b_2.o(exception, "Exception must not be null");
        synchronized (task1.lock)
        {
            if (!task1.complete)
            {
                task1.complete = true;
                task1.exception = exception;
            } else
            {
                return false;
            }
        }
        task1.listenerQueue.flush(task1);
        return true;
    }

    public final void trySetResult(Object obj)
    {
        task.trySetResult(obj);
    }

    public TaskCompletionSource(r_2 token)
    {
        task = new Task();
        token.p(new C6.e_2(this));
    }
}
