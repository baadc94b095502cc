package app.requests;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public final BackgroundTask owner;
    public Object value;

    public BackgroundTask result;
    public int label;

    public ContinuationState(BackgroundTask tooltipBubble, Continuation continuation) {
        super(continuation);
        this.owner = tooltipBubble;
    }

    /**
     * Stores the resumed result and sets the sign bit of label to mark a resumption before
     * re-entering run.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
