/*
 * Sends any keyboard editor action on a field to the submit method of the fragment that owns that
 * field. The kind given at construction decides which type owner is cast to: 0 is the login
 * screen, 1 the membership code screen, 2 the activation screen, and anything else the code entry
 * screen. Every branch returns true, so the action counts as consumed whatever actionId or event
 * arrives.
 */
package app.login.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import app.dialog2.BaseFragment;
import app.activation.ActivationFragment;
import app.codeentry.CodeEntryFragment;
import membership.MembershipCodeFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ImeActionListener implements TextView.OnEditorActionListener {

    public final int kind;
    public final BaseFragment owner;

    public ImeActionListener(BaseFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // A kind that does not match owner's real class fails with ClassCastException at the cast,
        // so kind and owner must be paired when the listener is built; LoginFragment passes kind 0
        // for its password field.
        switch (kind) {
            case 0: {
                LoginFragment fragment = (LoginFragment) owner;
                int initialState = LoginFragment.initialState;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.submitLogin();
                return true;
            }

            case 1: {
                MembershipCodeFragment fragment = (MembershipCodeFragment) owner;
                int defaultPosition = MembershipCodeFragment.defaultPosition;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.submitCode();
                return true;
            }

            case 2: {
                ActivationFragment fragment = (ActivationFragment) owner;
                int ZERO_CODE = ActivationFragment.ZERO_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.submitActivation();
                return true;
            }

            // The default branch takes every kind other than 0 to 2, so an unknown value is
            // treated as a code entry fragment.
            default: {
                CodeEntryFragment fragment = (CodeEntryFragment) owner;
                int NO_OP_FLAG = CodeEntryFragment.MARKER;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.submitCode();
                return true;
            }
        }
    }
}
