/*
 * Coroutine continuation for OfferFilterDispatcher.dispatchFilters. Its public fields keep the
 * iterator, filter type and upstream dispatcher across suspensions, and invokeSuspend re-enters
 * dispatchFilters with this same object.
 */
package app.continuation;

import com.obralix.coupons.domain.search.model.OfferFilterType;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class OfferFilterContinuation extends ContinuationImpl {
    public OfferFilterDispatcher upstream;
    public Iterator iterator;
    public OfferFilterType filterType;
    public Object result;
    public int stateBits;
    public final OfferFilterDispatcher owner;

    public OfferFilterContinuation(OfferFilterDispatcher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value is kept on the instance because dispatchFilters receives only this
        // continuation.
        this.result = result;
        // Flags the state machine as resumed before re-entering it
        stateBits |= Integer.MIN_VALUE;
        return owner.dispatchFilters(this);
    }
}
