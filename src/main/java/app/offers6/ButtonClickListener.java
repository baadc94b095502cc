/*
 * Handles the buttons of a RedeemDialog, chosen by the action number given at construction: 0
 * declines, 1 confirms, and any other number confirms with the PRINT flag. Both confirm paths log
 * Yes, put the view model into its Refresh state with dispatch, and then launch a
 * ResolveOfferCoroutine in the view model's scope. That coroutine gets the offer id, the host
 * activity and the optional location id. The dialog's listener links the buttons to the detail
 * screen; when it is null, only the decline button acts, by dismissing. Neither confirm path
 * dismisses the dialog here.
 */
package app.offers6;

import app.merchant.offers.OfferDetailsViewModel;
import app.merchant.offers.ResolveOfferCoroutine;
import app.merchant.offers.SimpleMerchantAction;
import app.offer.detail.OfferDetailFragment;
import app.offer.detail.OfferDetailHolder;
import app.offers.OfferFlag;

import androidx.fragment.app.FragmentActivity;

import android.view.View;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

public final class ButtonClickListener implements View.OnClickListener {
    public final int action;
    public final RedeemDialog dialog;

    public ButtonClickListener(RedeemDialog RedeemDialog, int i) {
        this.action = i;
        this.dialog = RedeemDialog;
    }

    @Override
    public final void onClick(View view) {
        SimpleMerchantAction confirm = SimpleMerchantAction.Refresh;
        int i2 = this.action;
        RedeemDialog RedeemDialog = this.dialog;
        switch (i2) {
            case 0: {
                int i3 = RedeemDialog.DEFAULT_ACTION;
                Intrinsics.checkNotNullParameter(RedeemDialog, "this$0");
                OfferDetailHolder OfferDetailHolder = RedeemDialog.listener;
                if (OfferDetailHolder != null) {
                    // Logs No only when a listener is set, but dismiss runs either way.
                    OfferDetailFragment.logAction(OfferDetailHolder.fragment, "No");
                }
                RedeemDialog.dismiss();
            } break;
            case 1: {
                int i4 = RedeemDialog.DEFAULT_ACTION;
                Intrinsics.checkNotNullParameter(RedeemDialog, "this$0");
                OfferDetailHolder OfferDetailHolder2 = RedeemDialog.listener;
                // Without a listener, confirming does nothing, not even dismiss.
                if (OfferDetailHolder2 != null) {
                    OfferDetailFragment OfferDetailFragment = OfferDetailHolder2.fragment;
                    OfferDetailFragment.logAction(OfferDetailFragment, "Yes");
                    final OfferDetailsViewModel OfferDetailsViewModel = OfferDetailFragment.getViewModel();
                    // The activity comes from hostFragment, so requireActivity throws
                    // IllegalStateException if that fragment is no longer attached.
                    FragmentActivity activity = OfferDetailHolder2.hostFragment.requireActivity();
                    // The offer and location ids are read at click time, outside the coroutine.
                    // The coroutine therefore uses these values even if the fragment later
                    // changes.
                    int offerId = OfferDetailFragment.getOfferId();
                    Integer locationId = OfferDetailFragment.getLocationId();

                    // The loading state reaches the view model before the resolve coroutine starts. The
                    // flag argument is null here, unlike the PRINT path.
                    OfferDetailsViewModel.dispatch(confirm);
                    // The lambda ignores its scope argument and builds a new
                    // ResolveOfferCoroutine, invoking it with the coroutine's continuation. Being
                    // bound to the view model's scope, the work is cancelled when that view model
                    // is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(OfferDetailsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> new ResolveOfferCoroutine(offerId,
                                    activity, null, OfferDetailsViewModel,
                                    locationId).invoke(continuation));
                }
            } break;
            // Reached with action 2, the text option RedeemDialog shows when PRINT is one of
            // several redemption types. It differs from case 1 only in passing OfferFlag.PRINT.
            default: {
                int i5 = RedeemDialog.DEFAULT_ACTION;
                Intrinsics.checkNotNullParameter(RedeemDialog, "this$0");
                OfferDetailHolder OfferDetailHolder3 = RedeemDialog.listener;
                if (OfferDetailHolder3 != null) {
                    OfferDetailFragment OfferDetailFragment2 = OfferDetailHolder3.fragment;
                    OfferDetailFragment.logAction(OfferDetailFragment2, "Yes");
                    OfferDetailsViewModel OfferDetailsViewModel2 = OfferDetailFragment2.getViewModel();
                    FragmentActivity activity2 = OfferDetailHolder3.hostFragment.requireActivity();
                    int offerId2 = OfferDetailFragment2.getOfferId();
                    Integer locationId2 = OfferDetailFragment2.getLocationId();
                    OfferFlag printFlag = OfferFlag.PRINT;

                    OfferDetailsViewModel2.dispatch(confirm);
                    BuildersKt.launch(ViewModelKt.getViewModelScope(OfferDetailsViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object>) (scope, continuation) -> new ResolveOfferCoroutine(offerId2,
                                    activity2,
                                    printFlag, OfferDetailsViewModel2,
                                    locationId2).invoke(continuation));
                }
            } break;
        }
    }
}
