package app.search.ui;

import android.view.View;

import com.obralix.coupons.ui.location.ShareLocationFragment;

import kotlin.jvm.internal.Intrinsics;

import location.LocationAction;
import location.PermissionAction;
import location.ShareLocationViewModel;

/**
 * One listener class serves three buttons. clickAction 0 asks for location, 1 skips, and any other
 * value opens settings.
 */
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
        switch (action) {
            case 0: {
                int flags = ShareLocationFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(shareLocationFragment, "this$0");
                ShareLocationViewModel viewModel = shareLocationFragment.getViewModel();
                // Without enabled permissions, a permission request event is sent instead of
                // requesting location.
                if (viewModel.permissions.isEnabled()) {
                    viewModel.requestLocation();
                } else {
                    viewModel.sendEvent(PermissionAction.REQUEST_PERMISSION);
                }
                return;
            }
            case 1: {
                int flags = ShareLocationFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(shareLocationFragment, "this$0");
                shareLocationFragment.getViewModel().setState(LocationAction.SKIP);
                return;
            }
            default: {
                int flags = ShareLocationFragment.DEFAULT_FLAGS;
                Intrinsics.checkNotNullParameter(shareLocationFragment, "this$0");
                ShareLocationViewModel viewModel = shareLocationFragment.getViewModel();
                // waitingForSettings is set before OPEN_SETTINGS is sent.
                viewModel.waitingForSettings = true;
                viewModel.sendEvent(PermissionAction.OPEN_SETTINGS);
                return;
            }
        }
    }
}
