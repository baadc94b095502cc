package app.auth3;

/**
 * Base of AuthStatus, the outcome of a login that LoginUseCase hands to the login screen.
 */
public abstract class AuthStep {
}
