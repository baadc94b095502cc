/*
 * Re-runs login form validation whenever the email or password text changes. LoginFragment
 * attaches one instance per field, kind 0 for email and kind 1 for password. Each change calls
 * LoginFragment.validateInput, which hands the trimmed text of both fields to the presenter.
 */
package app.login.ui;

import android.text.Editable;
import android.text.TextWatcher;

public final class FormTextWatcher implements TextWatcher {

    public final int kind;
    public final LoginFragment fragment;

    public FormTextWatcher(LoginFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // No op
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // No op
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Every kind ends up in validateInput, so a new kind needs its own case only if it must
        // behave differently.
        switch (kind) {
            case 0: {
                int initialState = LoginFragment.initialState;
                fragment.validateInput();
                break;
            }

            default: {
                int initialState = LoginFragment.initialState;
                fragment.validateInput();
                break;
            }
        }
    }
}
