/*
 * Resume state for handleRedeem on the bound view model. Each resume stores the value, sets the
 * sign bit of suspendState and calls handleRedeem again with this object as its continuation.
 */
package app.merchant.offers;

import G8.Continuation;
import app.continuation.internal.ContinuationImpl;
import app.offers.OfferDetails2;

public final class RedeemSuspendContinuation extends ContinuationImpl {

    public Object result;

    public int suspendState;

    public OfferDetailsViewModel host;
    public final OfferDetailsViewModel viewModel;

    /**
     * Typed as OfferDetails2, the same input type that MerchantLaunchContinuation receives.
     */
    public OfferDetails2 request;
    public OfferDetailsViewModel parent;

    public RedeemSuspendContinuation(OfferDetailsViewModel offerDetailsViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = offerDetailsViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // flags the state machine as resumed
        suspendState |= Integer.MIN_VALUE;
        return viewModel.handleRedeem(null, null, false, this);
    }
}
