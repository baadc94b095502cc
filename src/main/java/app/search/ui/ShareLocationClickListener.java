/*
 * Click listener shared by buttons on ShareLocationFragment, with clickAction choosing the
 * behaviour. With 0 it requests the location when the view model's permissions report enabled, and
 * otherwise sends GRANTED. With 1 it sets the OPEN_SEARCH state. Any other value sets
 * waitingForSettings and sends DENIED.
 */
package app.search.ui;

import android.view.View;

import com.obralix.coupons.ui.location.ShareLocationFragment;

import kotlin.jvm.internal.Intrinsics;

import location.LocationState;
import location.LocationPermissionEvent;
import location.LocationViewModel;

public final class ShareLocationClickListener implements View.OnClickListener {
    public final int clickAction;
    public final ShareLocationFragment fragment;

    public ShareLocationClickListener(ShareLocationFragment shareLocationFragment, int clickAction) {
        this.clickAction = clickAction;
        this.fragment = shareLocationFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.clickAction;
        final ShareLocationFragment shareLocationFragment = this.fragment;
        // Any value besides 0 and 1, such as 2 or -1, falls to the default branch.
        switch (action) {
            case 0: {
                int flags = ShareLocationFragment.DEFAULT_FLAGS;
                // A null fragment throws here, before any view-model call.
                Intrinsics.checkNotNullParameter(shareLocationFragment, "this$0");
                LocationViewModel viewModel = shareLocationFragment.getViewModel();
                // requestLocation runs only in the enabled case; the disabled case only emits the
                // GRANTED event.
                if (viewModel.permissions.isEnabled()) {
                    viewModel.requestLocation();
                } else {
                    viewModel.sendEvent(LocationPermissionEvent.GRANTED);
                }
                return;
            }
            case 1: {
                int flags = ShareLocationFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(shareLocationFragment, "this$0");
                // Only the state changes here; no event is sent.
                shareLocationFragment.getViewModel().setState(LocationState.OPEN_SEARCH);
                return;
            }
            default: {
                int flags = ShareLocationFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(shareLocationFragment, "this$0");
                LocationViewModel viewModel = shareLocationFragment.getViewModel();
                // waitingForSettings is set before DENIED (open the app's settings) is sent.
                viewModel.setWaitingForSettings(true);
                viewModel.sendEvent(LocationPermissionEvent.DENIED);
                return;
            }
        }
    }
}
