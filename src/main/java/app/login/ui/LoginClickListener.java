/*
 * Handles clicks on the login screen and picks an action from the number given at construction. 0
 * goes back through the activity, 1 submits the login, 2 starts the preview login on the
 * presenter, and any other value sends the forgot-password event to the presenter. LoginFragment
 * wires 0 to the toolbar navigation icon, 1 to the login button, 2 to the create-account text and
 * 3 to the forgot-password link.
 */
package app.login.ui;

import app.auth.LoginEvents;
import app.auth.LoginPresenter;
import app.auth.PreviewLoginContinuation;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LoginClickListener implements View.OnClickListener {

    public final int action;
    public final LoginFragment fragment;

    public LoginClickListener(LoginFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                int initialState = LoginFragment.initialState;
                LoginFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.requireActivity().onBackPressed();
                break;
            }

            case 1: {
                int initialState = LoginFragment.initialState;
                LoginFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.submitLogin();
                break;
            }

            case 2: {
                int initialState = LoginFragment.initialState;
                LoginFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                LoginPresenter presenter = fragment.getViewModel();
                presenter.getClass();
                // Runs PreviewLoginContinuation in the presenter's view model scope on its io
                // dispatcher, so the work stays off the main thread and is cancelled when the view
                // model is cleared.
                BuildersKt.launch(ViewModelKt.getViewModelScope(presenter), presenter.dispatcher.io, CoroutineStart.DEFAULT, new PreviewLoginContinuation(presenter, null));
                break;
            }

            default: {
                int initialState = LoginFragment.initialState;
                LoginFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // This does not open a screen itself. LoginFragment.dispatchResult has a
                // FORGOT_PASSWORD branch that opens ForgotPasswordFragment, either through host or
                // through the home navigator.
                fragment.getViewModel().sendEvent(LoginEvents.FORGOT_PASSWORD);
                break;
            }
        }
    }
}
