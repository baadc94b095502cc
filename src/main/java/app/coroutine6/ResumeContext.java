package app.coroutine6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for a suspending call in CoroutineRunner. Each resume stores the result here and
 * re-enters the caller with this same object.
 */
public final class ResumeContext extends ContinuationImpl {
    public int stateBits;
    public CoroutineRunner delegate;
    public Object value;
    public String label;
    public final CoroutineRunner caller;

    public ResumeContext(CoroutineRunner caller, Continuation completion) {
        super(completion);
        this.caller = caller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // mark the continuation as resumed before re-entering the caller
        this.stateBits |= Integer.MIN_VALUE;
        return caller.resume(null, this);
    }
}
