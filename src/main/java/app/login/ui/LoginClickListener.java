package app.login.ui;

import app.auth.LoginEvents;
import app.auth.LoginPresenter;
import app.auth.PreviewLoginContinuation;

import android.view.View;

import lang.Intrinsics;
import scopes.CoroutineScopes;
import helpers.CoroutineScopeKt;

/**
 * One listener class serves several views, and action picks the behaviour. 0 goes back, 1 submits
 * the login, 2 launches the preview login, and any other value (3 in LoginFragment) sends
 * FORGOT_PASSWORD.
 */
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
                // Fails fast if the listener was built without a fragment.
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
                // Runs the preview login on the presenter's io dispatcher inside the presenter's
                // own scope, not on the main thread.
                CoroutineScopeKt.launch(CoroutineScopes.viewModelScope(presenter), presenter.dispatcher.io, new PreviewLoginContinuation(presenter, null), 2);
                break;
            }

            default: {
                int initialState = LoginFragment.initialState;
                LoginFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getViewModel().sendEvent(LoginEvents.FORGOT_PASSWORD);
                break;
            }
        }
    }
}
