/*
 * Keeps the state of a suspended OfferSearchRepository.fetchCachedResult call; invokeSuspend
 * stores the resumed result and calls that static method again with this object.
 */
package offers;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OfferSearchRepository repository;

    public RefreshContinuation(OfferSearchRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return OfferSearchRepository.fetchCachedResult(this.repository, this);
    }
}
