/*
 * Saved state for a suspended MessageFetcher.execute call, built on Kotlin's standard
 * ContinuationImpl. The result and source fields keep values across the suspension.
 */
package app.result;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HandleResultContinuation extends ContinuationImpl {

    public Object value;
    public final MessageFetcher owner;
    public MessageFetcher result;
    public String source;
    public int label;

    public HandleResultContinuation(MessageFetcher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        // Marks the call as a resumption of the suspended function
        label |= Integer.MIN_VALUE;
        // Passes only this object; the resumed value travels in the value field.
        return owner.execute(null, this);
    }
}
