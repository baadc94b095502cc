/*
 * One click listener class for every clickable part of AccountFormFragment. The index given by the
 * fragment picks the action, and each action goes through the fragment's AccountViewModel, either
 * sending a command or committing pending edits. Indices 0 and 3 need the email from pendingInfo,
 * index 4 compares pendingInfo with savedInfo, and the remaining indices need no state.
 */
package app.ui.account;

import app.account2.AccountInfo;

import app.account3.AccountViewModel;
import app.account3.EditEmail;
import app.account3.DeleteAccount;
import app.account3.AccountCommandKind;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
    public final int index;
    public final AccountFormFragment fragment;

    public ActionClickListener(AccountFormFragment accountFormFragment, int i) {
        this.index = i;
        this.fragment = accountFormFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.index) {
            // EditEmail is sent only when both pendingInfo and its email are present; otherwise
            // the click is silently ignored.
            case 0: {
                int requestCode = AccountFormFragment.REQUEST_CODE;
                AccountFormFragment accountFormFragment = this.fragment;
                Intrinsics.checkNotNullParameter(accountFormFragment, "this$0");
                AccountViewModel accountFormViewModel = accountFormFragment.getViewModel();
                AccountInfo accountInfo = accountFormViewModel.pendingInfo;
                if (accountInfo != null) {
                    String email = accountInfo.email;
                    if (email != null) {
                        accountFormViewModel.send(new EditEmail(email));
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                int requestCode = AccountFormFragment.REQUEST_CODE;
                AccountFormFragment accountFormFragment = this.fragment;
                Intrinsics.checkNotNullParameter(accountFormFragment, "this$0");
                accountFormFragment.getViewModel().send(AccountCommandKind.CANCEL);
                return;
            }
            case 2: {
                int requestCode = AccountFormFragment.REQUEST_CODE;
                AccountFormFragment accountFormFragment = this.fragment;
                Intrinsics.checkNotNullParameter(accountFormFragment, "this$0");
                accountFormFragment.getViewModel().send(AccountCommandKind.SAVE);
                return;
            }
            // This uses the same guard as case 0 but sends DeleteAccount with the pending email,
            // which leads to ConfirmDeleteFragment.
            case 3: {
                int requestCode = AccountFormFragment.REQUEST_CODE;
                AccountFormFragment accountFormFragment = this.fragment;
                Intrinsics.checkNotNullParameter(accountFormFragment, "this$0");
                AccountViewModel accountFormViewModel = accountFormFragment.getViewModel();
                AccountInfo accountInfo = accountFormViewModel.pendingInfo;
                if (accountInfo != null) {
                    String email = accountInfo.email;
                    if (email != null) {
                        accountFormViewModel.send(new DeleteAccount(email));
                        return;
                    }
                    return;
                }
                return;
            }
            case 4: {
                int requestCode = AccountFormFragment.REQUEST_CODE;
                AccountFormFragment accountFormFragment = this.fragment;
                Intrinsics.checkNotNullParameter(accountFormFragment, "this$0");
                AccountViewModel accountFormViewModel = accountFormFragment.getViewModel();
                // Intrinsics.areEqual is a null-safe equals, and two nulls count as equal. With no
                // edits the two match and CONFIRM closes the screen. Once a watched field has
                // changed a value, pendingInfo no longer equals savedInfo, so RETRY brings up the
                // unsaved-changes dialog.
                accountFormViewModel.send(Intrinsics.areEqual(accountFormViewModel.savedInfo, accountFormViewModel.pendingInfo) ? AccountCommandKind.CONFIRM : AccountCommandKind.RETRY);
                return;
            }
            // Any index outside 0 to 4 lands here; the fragment uses 5 for its footer text.
            default: {
                int requestCode = AccountFormFragment.REQUEST_CODE;
                AccountFormFragment accountFormFragment = this.fragment;
                Intrinsics.checkNotNullParameter(accountFormFragment, "this$0");
                accountFormFragment.getViewModel().commitPendingInfo();
                return;
            }
        }
    }
}
