/*
 * Four shared field-less instances of this AuthStep subclass: SIGNED_IN, SIGNED_OUT, LOCKED and
 * FAILED.
 */
package app.auth3;

public final class AuthStatus extends AuthStep {
    public static final AuthStatus SIGNED_IN = new AuthStatus();
    public static final AuthStatus SIGNED_OUT = new AuthStatus();
    public static final AuthStatus LOCKED = new AuthStatus();
    public static final AuthStatus FAILED = new AuthStatus();
}
