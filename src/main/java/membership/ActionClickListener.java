/*
 * Routes a toolbar or button click back into MembershipCodeFragment. The fragment method is chosen
 * by the action code given at construction.
 */
package membership;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * One listener class serves two controls. Action 0 calls requireActivity().finish(); any other value, not only
 * 1, submits the code.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final MembershipCodeFragment fragment;

    public ActionClickListener(MembershipCodeFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MembershipCodeFragment membershipCodeFragment;
        switch (this.action) {
            case 0:
                int i = MembershipCodeFragment.defaultPosition;
                membershipCodeFragment = this.fragment;
                // requireActivity() throws IllegalStateException when the fragment has no host
                // activity, so this click must arrive while the fragment is attached.
                Intrinsics.checkNotNullParameter(membershipCodeFragment, "this$0");
                membershipCodeFragment.requireActivity().finish();
                return;
            default:
                int i2 = MembershipCodeFragment.defaultPosition;
                membershipCodeFragment = this.fragment;
                Intrinsics.checkNotNullParameter(membershipCodeFragment, "this$0");
                membershipCodeFragment.submitCode();
                return;
        }
    }
}
