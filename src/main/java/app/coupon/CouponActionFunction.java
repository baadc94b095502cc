/*
 * Reports a coupon problem through the redemption screen's view model when invoked. The id given
 * at construction picks one of three reports. Each report launches a coroutine in the view model's
 * scope on the session holder's I/O dispatcher, carrying topReason, the fragment's offer or
 * location id and a fixed error reason.
 */
package app.coupon;

import app.display.ReportLocationCoroutine;
import app.display.ReportOfferCoroutine;
import app.display.VoucherViewModel;
import offers.CouponErrorReason;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CouponActionFunction extends Lambda implements Function0 {
    public final RedemptionFragment fragment;
    /**
     * Passed unchanged into every report coroutine.
     */
    public final int topReason;
    /**
     * 0 reports the offer as not honoured by the merchant, 1 reports the location, and any other
     * value reports a failed voucher.
     */
    public final int id;

    public CouponActionFunction(RedemptionFragment redemptionFragment, int i, int i2) {
        // Lambda's argument is the arity, 0 here because invoke takes no parameters.
        super(0);
        this.id = i2;
        this.fragment = redemptionFragment;
        this.topReason = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every branch makes the same call, and performAction switches on id again, so the choice
        // is made there.
        switch (this.id) {
            case 0:
                performAction();
                return unit;
            case 1:
                performAction();
                return unit;
            default:
                performAction();
                return unit;
        }
    }

    public final void performAction() {
        switch (this.id) {
            case 0:
                VoucherViewModel viewModel = this.fragment.getViewModel();
                int offerId = this.fragment.getOfferId();
                CouponErrorReason reason = CouponErrorReason.MERCHANT_NON_HONOR;
                // launch returns at once, so the report runs in the background and invoke returns
                // before it finishes.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.sessionHolder.io, CoroutineStart.DEFAULT, new ReportOfferCoroutine(viewModel, this.topReason, offerId, reason, null));
                return;
            case 1:
                int defaultValue = RedemptionFragment.DEFAULT_VALUE;
                // Without a location id, case 1 launches nothing. The check comes before the
                // unboxing below.
                if (this.fragment.getLocationId() != null) {
                    VoucherViewModel locationViewModel = this.fragment.getViewModel();
                    Integer locationId = this.fragment.getLocationId();
                    int intValue = locationId;
                    CouponErrorReason locationReason = CouponErrorReason.LOCATION_PERM_CLOSED;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(locationViewModel), locationViewModel.sessionHolder.io, CoroutineStart.DEFAULT, new ReportLocationCoroutine(locationViewModel, this.topReason, intValue, locationReason, null));
                }
                return;
            default:
                // Reuses the locals declared in case 0, with a different reason.
                viewModel = this.fragment.getViewModel();
                offerId = this.fragment.getOfferId();
                reason = CouponErrorReason.OFFER_VOUCHER_FAILED;
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.sessionHolder.io, CoroutineStart.DEFAULT, new ReportOfferCoroutine(viewModel, this.topReason, offerId, reason, null));
                return;
        }
    }
}
