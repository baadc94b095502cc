/*
 * A latch of count one that is released by the first success, failure or cancellation. Later calls
 * leave it at zero, so a waiter unblocks once, on whichever outcome comes first.
 */
package app.tasks;

import java.util.concurrent.CountDownLatch;

public final class TaskWaiter implements SuccessListener, FailureListener, CanceledListener {

    public final CountDownLatch latch;

    public TaskWaiter()
    {
        latch = new CountDownLatch(1);
    }

    public final void onCanceled()
    {
        latch.countDown();
    }

    public final void onFailure(Exception exception)
    {
        latch.countDown();
    }

    public final void onSuccess(Object obj)
    {
        latch.countDown();
    }
}
