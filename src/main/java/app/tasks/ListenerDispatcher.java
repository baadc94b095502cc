/*
 * Wraps one listener with an Executor, and the constructor used fixes kind: 0 converter and task,
 * 1 canceled, 2 completion, 3 failure, 4 success. deliver switches on kind and decides whether the
 * result applies. For kinds 1 to 4 it also checks under the lock that a listener is present, then
 * posts a runnable to the executor. Kind 0 posts straight away, and it reuses the lock and
 * listener fields for the converter and target task.
 */
package app.tasks;

import java.util.concurrent.Executor;

public final class ListenerDispatcher
    implements ResultListener
{

    /**
     * A private monitor for kinds 1 to 4. For kind 0 this field holds the ResultConverter and is
     * never locked on.
     */
    public final Object lock;
    public final Executor executor;
    public final Object listener;
    public final int kind;

    /**
     * Posts only when the task is canceled. The cast means taskresult must be a Task.
     */
    private final void dispatchCanceled(TaskResult taskresult)
    {
        boolean flag = ((Task)taskresult).canceled;
        if (flag)
        {
            synchronized (this.lock)
            {
                // listener is final, so this check only skips dispatch when the constructor was
                // given a null listener.
                if (this.listener == null)
                {
                    return;
                }
            }
            this.executor.execute(new b.i_2(19, this));
            return;
        } else
        {
            return;
        }
    }

    /**
     * Posts only for a result that is neither successful nor canceled. For example, isSuccessful
     * false with canceled false posts, while canceled true returns early.
     */
    private final void dispatchFailure(TaskResult taskresult)
    {
        boolean flag3;
        boolean flag2;
        flag2 = taskresult.isSuccessful();
        flag3 = false;
        if (flag2)
        {
            return;
        }
        flag2 = flag3;
        if (((Task)taskresult).canceled)
        {
            flag2 = true;
        }
        if (flag2)
        {
            return;
        }
        synchronized (this.lock)
        {
            if (this.listener == null)
            {
                return;
            }
        }
        this.executor.execute(new m.j_2(this, 26, taskresult));
        return;
    }

    /**
     * Posts for every result, whether successful, failed or canceled, as long as a listener is
     * present.
     */
    private final void dispatchComplete(TaskResult taskresult)
    {
        synchronized (this.lock)
        {
            if (this.listener == null)
            {
                return;
            }
        }
        this.executor.execute(new m.j_2(this, 25, taskresult));
    }

    public final void deliver(TaskResult taskresult)
    {
        switch (this.kind)
        {
        // Only the constructors set kind, always to 0 through 4, so this branch does nothing.
        default:
            break;

        // Kind 0 posts with no success, cancellation or listener check.
        case 0:
            {
                m.j_2 runnable = new m.j_2(this, 23, taskresult);
                this.executor.execute(runnable);
                break;
            }

        case 1:
            dispatchCanceled(taskresult);
            break;

        case 2:
            dispatchComplete(taskresult);
            break;

        case 3:
            dispatchFailure(taskresult);
            break;

        case 4:
            // Kind 4 posts only for successful results, and only when a listener is present.
            if (taskresult.isSuccessful())
            {
                synchronized (this.lock)
                {
                    if (this.listener == null)
                    {
                        return;
                    }
                }
                this.executor.execute(new m.j_2(this, 27, taskresult));
            }
            break;
        }
    }

    public ListenerDispatcher(Executor executor, CanceledListener canceledlistener)
    {
        super();
        this.kind = 1;
        this.lock = new Object();
        this.executor = executor;
        this.listener = canceledlistener;
    }


    public ListenerDispatcher(Executor executor, CompletionListener completionlistener)
    {
        super();
        this.kind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.listener = completionlistener;
    }


    public ListenerDispatcher(Executor executor, FailureListener failurelistener)
    {
        super();
        this.kind = 3;
        this.lock = new Object();
        this.executor = executor;
        this.listener = failurelistener;
    }


    public ListenerDispatcher(Executor executor, SuccessListener successlistener)
    {
        super();
        this.kind = 4;
        this.lock = new Object();
        this.executor = executor;
        this.listener = successlistener;
    }


    /**
     * Kind 0 has no private monitor: lock holds the converter and listener holds the task.
     */
    public ListenerDispatcher(Executor executor, ResultConverter resultconverter, Task task1)
    {
        super();
        this.kind = 0;
        this.executor = executor;
        this.lock = resultconverter;
        this.listener = task1;
    }
}
