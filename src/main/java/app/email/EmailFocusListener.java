/*
 * Checks an email field when it loses focus and pushes the matching state to the presenter, which
 * the fragment's initialize turns into an error shown or cleared under that field. The type index
 * picks which field is checked, and gaining focus does nothing.
 */
package app.email;

import app.email2.EmailInitialisePresenter;
import app.email2.InitialiseState;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class EmailFocusListener implements View.OnFocusChangeListener {
    // 0: new email field, otherwise: confirm email field
    public final int type;
    public final EmailChangeFragment fragment;

    public EmailFocusListener(EmailChangeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        int type = this.type;
        EmailChangeFragment emailChangeFragment = this.fragment;
        switch (type) {
            case 0: {
                String str = EmailChangeFragment.TAG;
                Intrinsics.checkNotNullParameter(emailChangeFragment, "this$0");
                // Only focus loss triggers the check, so errors appear after the user leaves the
                // field, not on entry.
                if (!hasFocus) {
                    EmailInitialisePresenter presenter = emailChangeFragment.getPresenter();
                    String newEmail = emailChangeFragment.getNewEmail();
                    presenter.getClass();
                    InitialiseState state;
                    // Valid gives CANCELLED, which clears the new-email error; invalid gives
                    // RETRYING, which disables submit and shows the error under the new-email
                    // field.
                    if (presenter.validator.isValidEmail(newEmail)) {
                        state = InitialiseState.CANCELLED;
                    } else {
                        state = InitialiseState.RETRYING;
                    }
                    presenter.setState(state);
                }
                return;
            }
            default: {
                String str2 = EmailChangeFragment.TAG;
                Intrinsics.checkNotNullParameter(emailChangeFragment, "this$0");
                if (!hasFocus) {
                    EmailInitialisePresenter presenter = emailChangeFragment.getPresenter();
                    String confirmEmail = emailChangeFragment.getConfirmEmail();
                    presenter.getClass();
                    InitialiseState state;
                    // Valid gives LOADING, which clears the confirm error; invalid gives EMPTY,
                    // which disables submit and shows the error under the confirm field.
                    if (presenter.validator.isValidEmail(confirmEmail)) {
                        state = InitialiseState.LOADING;
                    } else {
                        state = InitialiseState.EMPTY;
                    }
                    presenter.setState(state);
                }
                return;
            }
        }
    }
}
