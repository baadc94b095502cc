/*
 * Two field-less AuthResult instances, IDLE and BUSY, shared as constants.
 */
package app.auth3;

public final class AuthState extends AuthResult {
    public static final AuthState IDLE = new AuthState();
    public static final AuthState BUSY = new AuthState();
}
