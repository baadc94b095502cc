/*
 * Routes clicks on the code-entry screen to CodeEntryFragment. Action 0 submits the typed code
 * through submitCode. Any other action value launches a RedeemWorker coroutine in the redeem view
 * model's scope, on its dispatcher provider's dispatcher, without reading the input.
 */
package app.codeentry;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import redeem.RedeemViewModel;
import app.redeem.RedeemWorker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; only 0 is special, so every other value, such as the 1 the
     * fragment gives its text view, takes the default branch.
     */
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
                Intrinsics.checkNotNullParameter(codeEntryFragment, "this$0");
                codeEntryFragment.submitCode();
                return;
            default:
                int defaultMarker = CodeEntryFragment.MARKER;
                Intrinsics.checkNotNullParameter(codeEntryFragment, "this$0");
                RedeemViewModel redeemViewModel = (RedeemViewModel) codeEntryFragment.viewModel.getValue();
                redeemViewModel.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(redeemViewModel), redeemViewModel.dispatcherProvider.dispatcher, CoroutineStart.DEFAULT, new RedeemWorker(redeemViewModel, null));
                return;
        }
    }
}
