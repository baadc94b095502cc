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
import ui.social.SocialLoginPresenter;
import ui.social.SocialLoginState;

// Confirm-dialog callback; kind selects which fragment's action is started on confirm.
public final class ActionDispatcher implements ResultCallback {
    /**
     * Kind 0 needs a ConfirmDeleteFragment and kind 1 an EmailChangeFragment. Every other kind
     * needs a ChangeCredentialsFragment in viewModel.
     */
    public final int kind;
    public final BaseFragment viewModel;
    public final ConfirmDialogFragment host;

    public ActionDispatcher(BaseFragment viewModel, ConfirmDialogFragment host, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.host = host;
    }

    @Override
    public final void onConfirm() {
        switch (kind) {
            case 0: {
                ConfirmDeleteFragment fragment = (ConfirmDeleteFragment) viewModel;
                OnboardingViewModel onboardingViewModel = fragment.getViewModel();
                // The activity is taken from the dialog host on the calling thread, before the
                // handler is launched on the io dispatcher.
                a0.y_2 activity = host.e0();
                onboardingViewModel.getClass();
                // The PASSWORD state is set before the launch, so the button shows loading while
                // the handler runs. The launched job is not kept.
                onboardingViewModel.setState(Step.PASSWORD);
                t8.d_2.P(t7.b_2.v(onboardingViewModel), onboardingViewModel.dispatchers.io, new VoucherResultHandler(onboardingViewModel, activity, null), 2);
                return;
            }
            case 1: {
                EmailChangeFragment fragment = (EmailChangeFragment) viewModel;
                EmailInitialisePresenter emailInitialisePresenter = fragment.getViewModel();
                a0.y_2 activity = host.e0();
                String email = fragment.getEmailText();
                emailInitialisePresenter.getClass();
                emailInitialisePresenter.setState(InitialiseState.DONE);
                // Any earlier job is passed to t6.d_2.d and cleared before the new launch is
                // stored, so job only ever holds the latest launch.
                Z8.t0 job = emailInitialisePresenter.job;
                if (job != null) {
                    t6.d_2.d(job);
                }
                emailInitialisePresenter.job = null;
                emailInitialisePresenter.job = t8.d_2.P(t7.b_2.v(emailInitialisePresenter), emailInitialisePresenter.dispatchers.io, new LoginResultHandler(emailInitialisePresenter, email, activity, null), 2);
                return;
            }
            default: {
                ChangeCredentialsFragment fragment = (ChangeCredentialsFragment) viewModel;
                SocialLoginPresenter socialLoginPresenter = fragment.getViewModel();
                a0.y_2 activity = host.e0();
                String emailText = fragment.getEmailText();
                String passwordText = fragment.getPasswordText();
                socialLoginPresenter.getClass();
                // LOADING is set before the previous job is handled and the new one launched.
                socialLoginPresenter.setState(SocialLoginState.LOADING);
                Z8.t0 job = socialLoginPresenter.job;
                if (job != null) {
                    t6.d_2.d(job);
                }
                socialLoginPresenter.job = null;
                socialLoginPresenter.job = t8.d_2.P(t7.b_2.v(socialLoginPresenter), socialLoginPresenter.dispatchers.io, new SocialLoginHandler(socialLoginPresenter, emailText, passwordText, activity, null), 2);
                return;
            }
        }
    }

    /**
     * Cancelling the dialog leaves every state unchanged.
     */
    @Override
    public final void onCancel() {
    }
}
