/*
 * Copies what the user types into AccountViewModel.pendingInfo, so the pending copy that the
 * toolbar compares with savedInfo follows the form. Only afterTextChanged does any work. The
 * fragment attaches index 0 to emailInput and index 1 to confirmEmailInput.
 */
package app.ui.account;

import app.account2.AccountInfo;

import app.account3.AccountViewModel;

import android.text.Editable;
import android.text.TextWatcher;

public final class FieldTextWatcher implements TextWatcher {
    public final int index;
    public final AccountFormFragment fragment;

    public FieldTextWatcher(AccountFormFragment accountFormFragment, int i) {
        this.index = i;
        this.fragment = accountFormFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int i = this.index;
        AccountInfo accountInfo = null;
        AccountFormFragment accountFormFragment = this.fragment;
        // Each edit replaces pendingInfo with a copy that carries the new text as the first copy
        // argument (index 0) or the second (any other index). When pendingInfo is null, the local
        // stays null and pendingInfo remains null, so edits are dropped until the view model holds
        // info.
        switch (i) {
            case 0: {
                AccountViewModel accountFormViewModel = accountFormFragment.getViewModel();
                String text = String.valueOf(editable);
                accountFormViewModel.getClass();
                AccountInfo pendingInfo = accountFormViewModel.pendingInfo;
                if (pendingInfo != null) {
                    accountInfo = AccountInfo.copy$default(pendingInfo, text, null, null, null, 253);
                }
                accountFormViewModel.pendingInfo = accountInfo;
                return;
            }
            default: {
                AccountViewModel accountFormViewModel = accountFormFragment.getViewModel();
                String text = String.valueOf(editable);
                accountFormViewModel.getClass();
                AccountInfo pendingInfo = accountFormViewModel.pendingInfo;
                if (pendingInfo != null) {
                    accountInfo = AccountInfo.copy$default(pendingInfo, null, text, null, null, 251);
                }
                accountFormViewModel.pendingInfo = accountInfo;
                return;
            }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
