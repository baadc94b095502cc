package backpress;

/** The explore pager's auto-scroll step, as the pager adapter posts it (see {@link LoopRunnable}). */
public final class AutoScroller implements Runnable {
    public final LoopRunnable step;

    public AutoScroller(int kind, Object target) {
        this.step = new LoopRunnable(kind, target);
    }

    @Override
    public final void run() {
        step.run();
    }
}
