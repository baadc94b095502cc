/*
 * Holds a log tag equal to BearerAuthenticator's simple class name.
 */
package app.network4;

public abstract class AuthenticatorTags {
    public static final String TAG = BearerAuthenticator.class.getSimpleName();
}
