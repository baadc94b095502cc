/*
 * Keeps the state of a suspended OfferSearchRepository.fetchOfferResult call; invokeSuspend stores
 * the resumed result and re-enters that static method with this object.
 */
package offers;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchCacheContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final OfferSearchRepository repository;

    public SearchCacheContinuation(OfferSearchRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption; the null and 0 arguments carry nothing.
        this.label |= Integer.MIN_VALUE;
        return OfferSearchRepository.fetchOfferResult(this.repository, null, null, 0, this);
    }
}
