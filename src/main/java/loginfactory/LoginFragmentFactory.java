package loginfactory;

import android.os.Bundle;

import app.login.ui.LoginFragment;

import com.obralix.coupons.ui.login.model.LoginMessageData;

import loginflow.LoginCompleteAction;

/**
 * Builds the login screen with its arguments. The last argument is a mask of the arguments to take
 * at their defaults: 2 useBackstackManager (true), 4 messageData (none), 8 displayFooter (true).
 */
public final class LoginFragmentFactory {

    private LoginFragmentFactory() {
    }

    public static LoginFragment create(LoginCompleteAction action, boolean useBackstackManager, LoginMessageData messageData, Boolean displayFooter, int defaults) {
        if ((defaults & 2) != 0) {
            useBackstackManager = true;
        }
        if ((defaults & 4) != 0) {
            messageData = null;
        }
        if ((defaults & 8) != 0 || displayFooter == null) {
            displayFooter = Boolean.TRUE;
        }
        Bundle arguments = new Bundle();
        arguments.putString("KEY_LOGIN_COMPLETE_ACTION", action.name());
        arguments.putBoolean("KEY_USE_BACKSTACK_MANAGER", useBackstackManager);
        arguments.putParcelable("KEY_MESSAGE_DATA", messageData);
        arguments.putBoolean("KEY_DISPLAY_FOOTER", displayFooter);
        LoginFragment fragment = new LoginFragment();
        fragment.setArguments(arguments);
        return fragment;
    }
}
