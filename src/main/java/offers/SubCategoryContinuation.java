/*
 * Keeps the state of a suspended OfferSearchRepository.flagDuplicateOffers call; invokeSuspend
 * stores the resumed result and re-enters that method with this object.
 */
package offers;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubCategoryContinuation extends ContinuationImpl {
    public List offers;
    public Object result;
    public int label;
    public final OfferSearchRepository owner;

    public SubCategoryContinuation(OfferSearchRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption; the offers field is never set in this class.
        this.label |= Integer.MIN_VALUE;
        return this.owner.flagDuplicateOffers(null, this);
    }
}
