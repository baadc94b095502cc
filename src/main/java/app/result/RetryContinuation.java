/*
 * Saved state for a suspended UnreadCounter.count call. invokeSuspend stores the delivered value,
 * flags the label as resumed and calls count again with this object.
 */
package app.result;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {

    public final UnreadCounter owner;
    public Object value;
    public int label;

    public RetryContinuation(UnreadCounter owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        label |= Integer.MIN_VALUE;
        return owner.count(this);
    }
}
