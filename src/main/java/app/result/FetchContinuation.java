/*
 * Saved state for a suspended MessageFetcher.handleResponse call. The owner and failure fields
 * keep values needed after resuming, and label records where the call stopped.
 */
package app.result;

import G8.Continuation;
import app.coroutines.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {

    public MessageFetcher owner;
    public final MessageFetcher owner2;
    public Object value;
    public FailureBase failure;
    public int label;

    public FetchContinuation(MessageFetcher owner2, Continuation continuation) {
        super(continuation);
        this.owner2 = owner2;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        label |= Integer.MIN_VALUE;
        // Resumes handleResponse, passing this object in place of its arguments.
        return owner2.handleResponse(null, null, this);
    }
}
