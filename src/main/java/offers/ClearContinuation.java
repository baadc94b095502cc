/*
 * Keeps the state of a suspended OfferSearchRepository.isOffersEmpty call; invokeSuspend stores
 * the result and re-enters that method with this object.
 */
package offers;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ClearContinuation extends ContinuationImpl {
    public OfferSearchRepository repository;
    public boolean force;
    public Object result;
    public int label;
    public final OfferSearchRepository owner;

    public ClearContinuation(OfferSearchRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The sign bit marks a resumption; force and repository are never written in this class.
        return this.owner.isOffersEmpty(false, this);
    }
}
