package app.codeentry;

import android.view.View;

import app.coroutines.CoroutineScopes;

import app.redeem.RedeemViewModel;
import app.redeem.RedeemWorker;

/**
 * One listener type serves both code-entry controls. Action 0 submits the entered code, and any
 * other value starts a RedeemWorker in the view model's scope.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final CodeEntryFragment fragment;

    public ActionClickListener(CodeEntryFragment codeEntryFragment, int action) {
        this.action = action;
        this.fragment = codeEntryFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        CodeEntryFragment codeEntryFragment = this.fragment;
        switch (action) {
            case 0:
                int marker = CodeEntryFragment.MARKER;
                t6.d_2.h(codeEntryFragment, "this$0");
                codeEntryFragment.submitCode();
                return;
            // Covers every action other than 0, including the 1 given to the secondary text
            // control.
            default:
                int defaultMarker = CodeEntryFragment.MARKER;
                t6.d_2.h(codeEntryFragment, "this$0");
                RedeemViewModel redeemViewModel = (RedeemViewModel) codeEntryFragment.viewModel.getValue();
                redeemViewModel.getClass();
                t8.d_2.P(CoroutineScopes.scopeOf(redeemViewModel), redeemViewModel.dispatcherProvider.dispatcher, new RedeemWorker(redeemViewModel, null), 2);
                return;
        }
    }
}
