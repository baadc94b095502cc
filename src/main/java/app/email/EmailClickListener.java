/*
 * Routes clicks on the change-email screen either to the fragment's navigator or to its submit
 * action, chosen by the type index fixed at construction.
 */
package app.email;

import android.view.View;

import app.navigation.HomeNavigator;

import kotlin.jvm.internal.Intrinsics;

public final class EmailClickListener implements View.OnClickListener {
    // 0: toolbar navigation, otherwise: submit button
    public final int type;
    public final EmailChangeFragment fragment;

    public EmailClickListener(EmailChangeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        EmailChangeFragment emailChangeFragment = this.fragment;
        switch (type) {
            case 0:
                String str = EmailChangeFragment.TAG;
                // Throws if the listener was built with a null fragment.
                Intrinsics.checkNotNullParameter(emailChangeFragment, "this$0");
                ((HomeNavigator) emailChangeFragment.navigator.getValue()).navigate(emailChangeFragment);
                return;
            default:
                String str2 = EmailChangeFragment.TAG;
                Intrinsics.checkNotNullParameter(emailChangeFragment, "this$0");
                // Submitting compares both fields, then either sets IDLE or sends the confirm
                // event.
                emailChangeFragment.submitEmailChange();
                return;
        }
    }
}
