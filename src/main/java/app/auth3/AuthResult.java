package app.auth3;

/**
 * What the login request returned: Success with the session, ErrorClient with the HTTP status, or
 * AuthState IDLE (no answer) / BUSY (an answer that could not be read).
 */
public abstract class AuthResult {
}
