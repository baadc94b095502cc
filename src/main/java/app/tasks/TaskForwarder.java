/*
 * Forwards a source task's outcome to its target task. onSuccess, onFailure and onCanceled set the
 * same result, exception or cancellation on the target whatever the kind. deliver posts a runnable
 * to the executor, choosing one form for kind 0 and another for any other kind. payload is stored
 * but never read in the methods shown here.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class TaskForwarder
    implements SuccessListener, FailureListener, CanceledListener, ResultListener
{

    public final Task task;
    public final Object payload;
    public final Executor executor;
    public final int kind;

    public final void deliver(TaskResult taskresult)
    {
        switch (this.kind)
        {
        case 0:
            executor.execute(new m.j_2(this, 24, taskresult));
            break;

        default:
            executor.execute(new m.j_2(this, 28, taskresult));
            break;
        }
    }

    /**
     * Both branches are identical, so kind makes a difference only in deliver.
     */
    public final void onCanceled()
    {
        switch (kind)
        {
        case 0:
            task.setCanceled();
            break;

        default:
            task.setCanceled();
            break;
        }
    }

    public final void onFailure(Exception exception)
    {
        switch (this.kind)
        {
        case 0:
            this.task.setException(exception);
            break;

        default:
            this.task.setException(exception);
            break;
        }
    }

    public final void onSuccess(Object obj)
    {
        int i = kind;
        switch (i)
        {
        case 0:
            task.setResult(obj);
            break;

        default:
            task.setResult(obj);
            break;
        }
    }

    /**
     * kind is taken as given, and any value other than 0 selects deliver's second branch.
     */
    public TaskForwarder(Executor executor1, Object obj, Task task1, int i)
    {
        super();
        kind = i;
        executor = executor1;
        payload = obj;
        task = task1;
    }
}
