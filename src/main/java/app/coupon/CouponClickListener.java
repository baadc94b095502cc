/*
 * Handles the redemption screen's buttons by id. Id 0 runs the fragment's retry callback if one is
 * set. Any other id starts an offer fetch for the current offer and location in the background. It
 * then at once dispatches the used-voucher action, without waiting for the fetch to finish.
 */
package app.coupon;

import app.display.OfferFetchAction;
import app.display.UsedVoucher;
import app.display.VoucherViewModel;

import androidx.lifecycle.Q_2;

import android.view.View;

public final class CouponClickListener implements View.OnClickListener {
    public final int id;
    public final RedemptionFragment fragment;

    public CouponClickListener(RedemptionFragment redemptionFragment, int i) {
        this.id = i;
        this.fragment = redemptionFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0:
                int defaultValue2 = RedemptionFragment.DEFAULT_VALUE;
                // onRetry may be null, and then the click does nothing.
                Q_2 onRetry = this.fragment.onRetry;
                if (onRetry != null) {
                    onRetry.invoke();
                    return;
                }
                return;
            default:
                int defaultValue = RedemptionFragment.DEFAULT_VALUE;
                VoucherViewModel viewModel = this.fragment.getViewModel();
                int offerId = this.fragment.getOfferId();
                Integer locationId = this.fragment.getLocationId();
                // The location id may be null and is passed on as is.
                kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), viewModel.sessionHolder.io, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new OfferFetchAction(viewModel, offerId, locationId).load(continuation));
                // Dispatched right after launch returns, so it normally runs before the fetch
                // completes.
                viewModel.dispatch(UsedVoucher.INSTANCE);
                return;
        }
    }
}
