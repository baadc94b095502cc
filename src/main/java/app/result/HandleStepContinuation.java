/*
 * Saved state for a suspended MessageFetcher.loadMessages call. It keeps only the delivered value
 * and the label, with no other saved fields.
 */
package app.result;

import G8.Continuation;
import app.coroutines.ContinuationImpl;

public final class HandleStepContinuation extends ContinuationImpl {

    public Object value;
    public final MessageFetcher owner;
    public int label;

    public HandleStepContinuation(MessageFetcher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        label |= Integer.MIN_VALUE;
        return owner.loadMessages(this);
    }
}
