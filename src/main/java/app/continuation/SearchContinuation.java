/*
 * Continuation for OfferFilterDispatcher.dispatchFilterStates, shaped like OfferFilterContinuation
 * but without a filter type. It keeps an iterator and the upstream dispatcher across suspensions.
 */
package app.continuation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class SearchContinuation extends ContinuationImpl {
    public OfferFilterDispatcher upstream;
    public Iterator iterator;
    public Object result;
    public final OfferFilterDispatcher owner;
    public int stateBits;

    public SearchContinuation(OfferFilterDispatcher owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Stored on the instance, because dispatchFilterStates is handed only this object.
        this.result = result;
        // Flags the state machine as resumed before re-entering it
        stateBits |= Integer.MIN_VALUE;
        return owner.dispatchFilterStates(this);
    }
}
