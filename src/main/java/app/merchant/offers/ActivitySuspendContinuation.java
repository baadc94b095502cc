/*
 * Holds the resume state for OfferDetailsViewModel.handleActivity. When it is resumed, it saves
 * the incoming value and calls that method again with itself as the continuation.
 */
package app.merchant.offers;

import android.app.Activity;
import G8.Continuation;
import app.continuation.internal.ContinuationImpl;

public final class ActivitySuspendContinuation extends ContinuationImpl {

    /**
     * Value passed to the latest invokeSuspend call.
     */
    public Object result;

    public int suspendState;

    public Activity activity;
    public OfferDetailsViewModel parent;
    public final OfferDetailsViewModel viewModel;

    public ActivitySuspendContinuation(OfferDetailsViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        result = p0;
        // flags the state machine as resumed
        suspendState |= Integer.MIN_VALUE;
        return OfferDetailsViewModel.handleActivity(0, null, null, viewModel, null, this);
    }
}
