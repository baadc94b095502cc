/*
 * Routes clicks on the activation screen by action id. Id 0 closes the screen through the
 * navigator, id 1 opens a login screen set to relaunch home, and any other id submits the form.
 * One instance is created per control, holding the owning fragment.
 */
package app.activation;

import app.dialog2.ResultListener;

import loginflow.LoginCompleteAction;

import app.login.ui.LoginFragment;

import loginfactory.LoginFragmentFactory;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ScreenClickListener implements View.OnClickListener {
    public final int actionId;
    public final ActivationFragment owner;

    public ScreenClickListener(ActivationFragment activationFragment, int actionId) {
        this.actionId = actionId;
        this.owner = activationFragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.actionId;
        ActivationFragment activationFragment = this.owner;
        // Ids 0 and 1 do nothing while no navigator is attached, whereas the default branch
        // submits whether or not a host is attached.
        switch (action) {
            case 0:
                int zeroCode = ActivationFragment.ZERO_CODE;
                Intrinsics.checkNotNullParameter(activationFragment, "this$0");
                ResultListener resultListener = activationFragment.navigator;
                if (resultListener != null) {
                    resultListener.onClosed();
                    break;
                }
                break;
            case 1:
                int relaunchCode = ActivationFragment.ZERO_CODE;
                Intrinsics.checkNotNullParameter(activationFragment, "this$0");
                ResultListener homeListener = activationFragment.navigator;
                if (homeListener != null) {
                    int loginState = LoginFragment.initialState;
                    // The login fragment is built with RELAUNCH_HOME and handed over with false,
                    // while dispatchResult hands its birthday form over with true.
                    homeListener.onResult(LoginFragmentFactory.create(LoginCompleteAction.RELAUNCH_HOME, false, null, Boolean.FALSE, 4), false);
                    break;
                }
                break;
            default:
                int submitCode = ActivationFragment.ZERO_CODE;
                Intrinsics.checkNotNullParameter(activationFragment, "this$0");
                activationFragment.submitActivation();
                break;
        }
    }
}
