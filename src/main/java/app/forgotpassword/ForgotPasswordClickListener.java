/*
 * Handles the two forgot-password clicks, chosen by actionId. A value of 0 goes back through the
 * activity. Any other value cancels the view model's current submit job, sets the SUBMITTING state
 * and launches a new SubmitEmailBlock with the typed email in the view model's scope.
 */
package app.forgotpassword;

import android.view.View;

import app.permission.ForgotPasswordStates;
import resetpassword.ResetPasswordViewModel;
import app.permission.SubmitEmailBlock;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.ViewModelKt;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    /**
     * A value of 0 selects back navigation, and every other value falls to the submit branch.
     */
    public final int actionId;
    public final ForgotPasswordFragment fragment;

    public ForgotPasswordClickListener(ForgotPasswordFragment forgotPasswordFragment, int i) {
        this.actionId = i;
        this.fragment = forgotPasswordFragment;
    }

    @Override
    public final void onClick(View view) {
        ForgotPasswordFragment forgotPasswordFragment = this.fragment;
        switch (this.actionId) {
            case 0:
                int i = ForgotPasswordFragment.$stable;
                forgotPasswordFragment.requireActivity().onBackPressed();
                break;
            default:
                int i2 = ForgotPasswordFragment.$stable;
                ResetPasswordViewModel forgotPasswordViewModel = (ResetPasswordViewModel) forgotPasswordFragment.viewModel.getValue();
                // The email is read when the click happens, so text typed after this does not
                // change the request.
                String emailText = forgotPasswordFragment.getEmailText();
                // Cancel any running request before submitting again.
                Job job = forgotPasswordViewModel.job;
                if (job != null) {
                    job.cancel(null);
                }
                forgotPasswordViewModel.job = null;
                forgotPasswordViewModel.setState(ForgotPasswordStates.SUBMITTING);
                // The job is stored so that the next submit click can cancel this request before
                // it starts another.
                forgotPasswordViewModel.job = BuildersKt.launch(ViewModelKt.getViewModelScope(forgotPasswordViewModel), forgotPasswordViewModel.dispatchers.dispatcher, CoroutineStart.DEFAULT, new SubmitEmailBlock(forgotPasswordViewModel, emailText, null));
                break;
        }
    }
}
