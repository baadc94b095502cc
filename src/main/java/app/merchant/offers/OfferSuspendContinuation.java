/*
 * Resume state for OfferDetailsViewModel.handleOffer. On each resume it records the value, marks
 * the state and calls handleOffer again, passing this object as the continuation.
 */
package app.merchant.offers;

import G8.Continuation;
import app.continuation.internal.ContinuationImpl;

public final class OfferSuspendContinuation extends ContinuationImpl {

    public Object result;

    public int suspendState;

    public OfferDetailsViewModel parent;
    public final OfferDetailsViewModel viewModel;

    public OfferSuspendContinuation(OfferDetailsViewModel offerDetailsViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = offerDetailsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // flags the state machine as resumed
        suspendState |= Integer.MIN_VALUE;
        return OfferDetailsViewModel.handleOffer(viewModel, null, 0, null, false, this);
    }
}
