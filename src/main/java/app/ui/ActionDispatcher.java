/*
 * Runs the confirmed action of a confirmation dialog. onConfirm casts viewModel to the fragment
 * type chosen by kind, reads what that fragment's view model needs and sets a progress state. It
 * then launches the work in the view model's scope on its io dispatcher, passing the host dialog's
 * activity. kind 0 serves ConfirmDeleteFragment, 1 serves EmailChangeFragment and any other value
 * serves ChangeCredentialsFragment; a mismatched pair fails with ClassCastException.
 */
package app.ui;

import app.dialog2.BaseFragment;
import app.dialog2.ConfirmDialogFragment;
import app.dialog2.ResultCallback;
import app.email.EmailChangeFragment;
import app.email2.EmailInitialisePresenter;
import app.email2.InitialiseState;
import app.email2.LoginResultHandler;
import app.onboarding.OnboardingViewModel;
import app.onboarding.Step;
import app.onboarding.VoucherResultHandler;
import app.ui.credentials.ChangeCredentialsFragment;

import ui.social.SocialLoginHandler;
import ui.social.ChangeCredentialsViewModel;
import ui.social.CredentialsState;
import androidx.fragment.app.FragmentActivity;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import androidx.lifecycle.ViewModelKt;

// Confirm-dialog callback; kind selects which fragment's action is started on confirm.
public final class ActionDispatcher implements ResultCallback {
    public final int kind;
    public final BaseFragment viewModel;
    public final ConfirmDialogFragment host;

    /**
     * viewModel is the fragment whose action runs, not a view model. host is the dialog whose
     * activity is passed along, so it must still be attached when onConfirm runs, because
     * requireActivity throws otherwise.
     */
    public ActionDispatcher(BaseFragment viewModel, ConfirmDialogFragment host, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.host = host;
    }

    @Override
    public final void onConfirm() {
        switch (kind) {
            case 0: {
                // PASSWORD puts ConfirmDeleteFragment into its loading state before
                // VoucherResultHandler starts; the returned job is not kept anywhere.
                ConfirmDeleteFragment fragment = (ConfirmDeleteFragment) viewModel;
                OnboardingViewModel onboardingViewModel = fragment.getViewModel();
                FragmentActivity activity = host.requireActivity();
                onboardingViewModel.getClass();
                onboardingViewModel.setState(Step.PASSWORD);
                BuildersKt.launch(ViewModelKt.getViewModelScope(onboardingViewModel), onboardingViewModel.analytics.io, CoroutineStart.DEFAULT, new VoucherResultHandler(onboardingViewModel, activity, null));
                return;
            }
            case 1: {
                EmailChangeFragment fragment = (EmailChangeFragment) viewModel;
                EmailInitialisePresenter emailInitialisePresenter = fragment.getViewModel();
                FragmentActivity activity = host.requireActivity();
                // The new email is read from the fragment at confirm time, not when the dialog was
                // opened.
                String email = fragment.getNewEmail();
                emailInitialisePresenter.getClass();
                emailInitialisePresenter.setState(InitialiseState.DONE);
                // Any earlier job is cancelled and cleared before the new launch is
                // stored, so job only ever holds the latest launch.
                Job job = emailInitialisePresenter.job;
                if (job != null) {
                    job.cancel(null);
                }
                emailInitialisePresenter.job = null;
                emailInitialisePresenter.job = BuildersKt.launch(ViewModelKt.getViewModelScope(emailInitialisePresenter), emailInitialisePresenter.accountRepository.io, CoroutineStart.DEFAULT, new LoginResultHandler(emailInitialisePresenter, email, activity, null));
                return;
            }
            default: {
                ChangeCredentialsFragment fragment = (ChangeCredentialsFragment) viewModel;
                ChangeCredentialsViewModel socialLoginPresenter = fragment.getViewModel();
                FragmentActivity activity = host.requireActivity();
                // Both password texts are captured as strings now, so later edits to the fields do
                // not reach the launched handler.
                String currentPasswordText = fragment.getCurrentPasswordText();
                String passwordText = fragment.getPasswordText();
                socialLoginPresenter.getClass();
                // SUBMITTING is set before the previous job is handled and the new one launched.
                socialLoginPresenter.setState(CredentialsState.SUBMITTING);
                Job job = socialLoginPresenter.job;
                if (job != null) {
                    job.cancel(null);
                }
                socialLoginPresenter.job = null;
                socialLoginPresenter.job = BuildersKt.launch(ViewModelKt.getViewModelScope(socialLoginPresenter), socialLoginPresenter.dispatchers.io, CoroutineStart.DEFAULT, new SocialLoginHandler(socialLoginPresenter, currentPasswordText, passwordText, activity, null));
                return;
            }
        }
    }

    /**
     * Dismissing without confirming starts nothing and leaves every state unchanged.
     */
    @Override
    public final void onCancel() {
    }
}
