/*
 * Keeps the state of a suspended OfferSearchRepository.fetchLocationInfo call; invokeSuspend
 * stores the resumed result and re-enters that method with this object.
 */
package offers;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SearchContinuation extends ContinuationImpl {
    public OfferSearchRepository repository;
    public Object result;
    public int label;
    public final OfferSearchRepository owner;

    public SearchContinuation(OfferSearchRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption; repository is never set in this class.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchLocationInfo(this);
    }
}
