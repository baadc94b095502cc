/*
 * Click handler shared by two CouponListFragment controls and chosen by action. Action 0, set on
 * the toolbar navigation icon, asks the fragment's router to go back. Any other value, set on the
 * load-more button, builds a RootMembershipFragment marked as a root fragment and hands it to the
 * fragment's ResultListener, or to the router when no listener was attached.
 */
package app.membership.ui;

import android.view.View;

import com.obralix.coupons.ui.membership.root.RootMembershipFragment;

import app.dialog2.BaseFragment;
import app.dialog2.ResultListener;

import app.navigation.HomeNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class ToolbarClickListener implements View.OnClickListener {
    public final int action;
    public final CouponListFragment this$0;

    public ToolbarClickListener(CouponListFragment couponListFragment, int i) {
        this.action = i;
        this.this$0 = couponListFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                // Fails with a Kotlin null-parameter exception if the listener was built with a
                // null fragment.
                Intrinsics.checkNotNullParameter(this.this$0, "this$0");
                ((HomeNavigator) this.this$0.routerLazy.getValue()).navigateBack(this.this$0);
                break;
            default:
                Intrinsics.checkNotNullParameter(this.this$0, "this$0");
                BaseFragment rootFragment = new RootMembershipFragment();
                // The root flag is set before the handoff, so either receiver gets the fragment
                // already marked.
                rootFragment.isRootFragment = true;
                ResultListener navigator = this.this$0.navigator;
                // Without an attached navigator the router opens the fragment instead.
                if (navigator == null) {
                    ((HomeNavigator) this.this$0.routerLazy.getValue()).navigateTo(this.this$0, rootFragment);
                } else {
                    navigator.onResult(rootFragment, false);
                }
                break;
        }
    }
}
