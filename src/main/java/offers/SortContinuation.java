/*
 * Keeps the state of a suspended OfferSearchRepository.filterOffers call, with slots for the input
 * list, sort type and direction; invokeSuspend re-enters filterOffers with this object.
 */
package offers;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.offers.MeasureType;

public final class SortContinuation extends ContinuationImpl {
    public OfferSearchRepository repository;
    public List input;
    public MeasureType sort;
    public boolean ascending;
    public Object result;
    public int label;
    public final OfferSearchRepository owner;

    public SortContinuation(OfferSearchRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption; this class never sets the saved list or sort fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.filterOffers(null, null, false, this);
    }
}
