/*
 * Resume state for handleMerchant on the host view model. Each resume stores the value, flags the
 * state and calls handleMerchant again with this object as its continuation.
 */
package app.merchant.offers;

import G8.Continuation;
import app.continuation.internal.ContinuationImpl;

public final class MerchantSuspendContinuation extends ContinuationImpl {

    /**
     * Value passed to the latest invokeSuspend call.
     */
    public Object result;

    public int suspendState;

    public OfferDetailsViewModel parent;
    public final OfferDetailsViewModel host;

    public MerchantSuspendContinuation(OfferDetailsViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.host = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        result = p0;
        // flags the state machine as resumed
        suspendState |= Integer.MIN_VALUE;
        return host.handleMerchant(null, null, false, this);
    }
}
