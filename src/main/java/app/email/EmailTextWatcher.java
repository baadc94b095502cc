/*
 * Rechecks the change-email fields after each edit. A valid field clears its own error at once
 * through the presenter, and then both current values go to validateEmails whatever the result.
 */
package app.email;

import app.email2.EmailInitialisePresenter;
import app.email2.InitialiseState;

import android.text.Editable;
import android.text.TextWatcher;

public final class EmailTextWatcher implements TextWatcher {
    // 0: confirm email field, otherwise: new email field
    public final int type;
    public final EmailChangeFragment fragment;

    public EmailTextWatcher(EmailChangeFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int type = this.type;
        EmailChangeFragment emailChangeFragment = this.fragment;
        switch (type) {
            case 0: {
                EmailInitialisePresenter presenter = emailChangeFragment.getPresenter();
                String confirmEmail = emailChangeFragment.getConfirmEmail();
                presenter.getClass();
                // An invalid value skips setState here, so this step can clear an error but never
                // raises one.
                if (presenter.validator.isValidEmail(confirmEmail)) {
                    presenter.setState(InitialiseState.LOADING);
                }
                // Both getters are read after setState, so the newest text of each field is
                // passed.
                emailChangeFragment.getPresenter().validateEmails(emailChangeFragment.getNewEmail(), emailChangeFragment.getConfirmEmail());
                return;
            }
            default: {
                EmailInitialisePresenter presenter = emailChangeFragment.getPresenter();
                String newEmail = emailChangeFragment.getNewEmail();
                presenter.getClass();
                if (presenter.validator.isValidEmail(newEmail)) {
                    // Same as the confirm branch, but with CANCELLED, which clears the new-email
                    // field's error.
                    presenter.setState(InitialiseState.CANCELLED);
                }
                emailChangeFragment.getPresenter().validateEmails(emailChangeFragment.getNewEmail(), emailChangeFragment.getConfirmEmail());
                return;
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
