/*
 * Keeps the state of a suspended OfferSearchRepository.cacheOffersByCategory call; invokeSuspend
 * records the resumed result and calls that static method again with this object.
 */
package offers;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.offers.OffersRequest;

public final class CategoryContinuation extends ContinuationImpl {
    public OfferSearchRepository repository;
    public OffersRequest details;
    public Object result;
    public int label;
    public final OfferSearchRepository owner;

    public CategoryContinuation(OfferSearchRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption; this class never writes repository or
        // details itself.
        this.label |= Integer.MIN_VALUE;
        return OfferSearchRepository.cacheOffersByCategory(this.owner, null, null, this);
    }
}
