/*
 * Two shared NavAction instances, SIGN_IN and SIGN_UP, with no fields.
 */
package app.auth3;

import app.state.NavAction;

public final class AuthAction extends NavAction {
    public static final AuthAction SIGN_IN = new AuthAction();
    public static final AuthAction SIGN_UP = new AuthAction();
}
