/*
 * Checks one ChangeCredentialsFragment field when focus leaves it. It reads the text through the
 * fragment and sets either the valid or the invalid state for that field on the view model, based
 * on PasswordValidator's result.
 */
package app.ui.credentials;

import app.auth3.PasswordValidator;

import ui.social.ChangeCredentialsViewModel;
import ui.social.CredentialsState;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * Validates a field when it loses focus: type 0 current password, 1 password, any other confirm. Gaining
 * focus does nothing.
 */
public final class FocusChangeHandler implements View.OnFocusChangeListener {
    /**
     * onViewCreated passes 0, 1 and 2; any value other than 0 or 1 acts as the confirm field.
     */
    public final int type;
    public final ChangeCredentialsFragment owner;

    public FocusChangeHandler(ChangeCredentialsFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    /**
     * Unlike CredentialTextWatcher, each branch can set the invalid state, and no branch calls
     * updateSubmitState, so the form's completeness is not recomputed here.
     */
    public final void onFocusChange(View view, boolean focused) {
        switch (this.type) {
            case 0:
                int i = ChangeCredentialsFragment.EMPTY_FLAG;
                // Fails at once if the handler was built with a null owner.
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                if (!focused) {
                    ChangeCredentialsViewModel viewModel = this.owner.getViewModel();
                    String currentPasswordText = this.owner.getCurrentPasswordText();
                    viewModel.getClass();
                    viewModel.state.getClass();
                    // Current password field: EMAIL_VALID or EMAIL_INVALID.
                    viewModel.setState(PasswordValidator.isValidPassword(currentPasswordText) ? CredentialsState.EMAIL_VALID : CredentialsState.EMAIL_INVALID);
                    return;
                }
                return;
            case 1:
                int i2 = ChangeCredentialsFragment.EMPTY_FLAG;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                if (!focused) {
                    ChangeCredentialsViewModel viewModel2 = this.owner.getViewModel();
                    String passwordText = this.owner.getPasswordText();
                    viewModel2.getClass();
                    viewModel2.state.getClass();
                    // Password field: PASSWORD_VALID or PASSWORD_INVALID; initialize disables
                    // submit on the invalid one.
                    viewModel2.setState(PasswordValidator.isValidPassword(passwordText) ? CredentialsState.PASSWORD_VALID : CredentialsState.PASSWORD_INVALID);
                    return;
                }
                return;
            default:
                int i3 = ChangeCredentialsFragment.EMPTY_FLAG;
                Intrinsics.checkNotNullParameter(this.owner, "this$0");
                if (!focused) {
                    ChangeCredentialsViewModel viewModel3 = this.owner.getViewModel();
                    String confirmText = this.owner.getConfirmText();
                    viewModel3.getClass();
                    viewModel3.state.getClass();
                    // Confirm field: CONFIRM_VALID or CONFIRM_INVALID; whether it matches the
                    // password is not checked here.
                    viewModel3.setState(PasswordValidator.isValidPassword(confirmText) ? CredentialsState.CONFIRM_VALID : CredentialsState.CONFIRM_INVALID);
                    return;
                }
                return;
        }
    }
}
