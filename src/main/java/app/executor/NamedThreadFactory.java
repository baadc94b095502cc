/*
 * Creates executor threads named GAC_Executor[0], GAC_Executor[1] and so on. Each thread is built
 * by the default thread factory around the task, which is first wrapped in a PriorityRunnable.
 */
package app.executor;

import app.priority.PriorityRunnable;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final String prefix = "GAC_Executor";
    public final ThreadFactory delegate = Executors.defaultThreadFactory();
    public final AtomicInteger threadCount = new AtomicInteger();

    @Override
    public final Thread newThread(Runnable r) {

        Runnable delegateRunnable = new PriorityRunnable(r, 0);

        Thread thread = delegate.newThread(delegateRunnable);

        // getAndIncrement hands each call a distinct number starting at 0, even when threads are
        // created concurrently.
        int num = threadCount.getAndIncrement();
        thread.setName(prefix + "[" + num + "]");

        return thread;
    }
}
