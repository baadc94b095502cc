/*
 * Re-checks one ChangeCredentialsFragment field after each edit. It reads the text back through
 * the fragment, may set that field's valid state on the view model, and then has the fragment
 * recompute whether the whole form is complete.
 */
package app.ui.credentials;

import app.auth3.PasswordValidator;

import ui.social.ChangeCredentialsViewModel;
import ui.social.CredentialsState;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Re-checks a field after each edit: type 0 confirm, 1 current password, any other password. These numbers
 * differ from FocusChangeHandler's for the same fields.
 */
public final class CredentialTextWatcher implements TextWatcher {
    /**
     * Chooses which field afterTextChanged checks; it is fixed when onViewCreated builds the
     * watcher.
     */
    public final int type;
    public final ChangeCredentialsFragment owner;

    public CredentialTextWatcher(ChangeCredentialsFragment owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    /**
     * The Editable argument is ignored; the text is read again through the owner's getter.
     */
    public final void afterTextChanged(Editable s) {
        switch (this.type) {
            case 0:
                // Valid text sets CONFIRM_VALID. Invalid text sets nothing here, which leaves
                // CONFIRM_INVALID to FocusChangeHandler when the field loses focus.
                ChangeCredentialsViewModel viewModel = this.owner.getViewModel();
                String confirmText = this.owner.getConfirmText();
                viewModel.getClass();
                viewModel.state.getClass();
                if (PasswordValidator.isValidPassword(confirmText)) {
                    viewModel.setState(CredentialsState.CONFIRM_VALID);
                }
                // Runs after the field state, so the last state set is FORM_COMPLETE or
                // FORM_INCOMPLETE. For example, a valid confirm with an invalid password sets
                // CONFIRM_VALID and then FORM_INCOMPLETE.
                this.owner.updateSubmitState();
                return;
            case 1:
                ChangeCredentialsViewModel viewModel2 = this.owner.getViewModel();
                String currentPasswordText = this.owner.getCurrentPasswordText();
                viewModel2.getClass();
                viewModel2.state.getClass();
                if (PasswordValidator.isValidPassword(currentPasswordText)) {
                    // The current password field's valid state is EMAIL_VALID.
                    viewModel2.setState(CredentialsState.EMAIL_VALID);
                }
                this.owner.updateSubmitState();
                return;
            default:
                // Handles type 2, the password field, and any other value.
                ChangeCredentialsViewModel viewModel3 = this.owner.getViewModel();
                String passwordText = this.owner.getPasswordText();
                viewModel3.getClass();
                viewModel3.state.getClass();
                if (PasswordValidator.isValidPassword(passwordText)) {
                    viewModel3.setState(CredentialsState.PASSWORD_VALID);
                }
                this.owner.updateSubmitState();
                return;
        }
    }

    /**
     * Only afterTextChanged acts; this callback and onTextChanged are empty.
     */
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
