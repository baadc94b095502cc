package ui.social;

/**
 * The change-password screen's states. They carry no data and compare by identity.
 * The email field of the screen holds the current password.
 */
public final class CredentialsState extends CredentialsViewState {
    /** Screen opened: no banner, submit off until the fields are filled. */
    public static final CredentialsState INITIAL = new CredentialsState();
    public static final CredentialsState EMAIL_VALID = new CredentialsState();
    public static final CredentialsState EMAIL_INVALID = new CredentialsState();
    public static final CredentialsState PASSWORD_VALID = new CredentialsState();
    public static final CredentialsState PASSWORD_INVALID = new CredentialsState();
    public static final CredentialsState CONFIRM_VALID = new CredentialsState();
    public static final CredentialsState CONFIRM_INVALID = new CredentialsState();
    public static final CredentialsState FORM_COMPLETE = new CredentialsState();
    public static final CredentialsState FORM_INCOMPLETE = new CredentialsState();
    public static final CredentialsState PASSWORDS_MISMATCH = new CredentialsState();
    /** The change request is running. */
    public static final CredentialsState SUBMITTING = new CredentialsState();
    /** The server refused the change. */
    public static final CredentialsState GENERIC_ERROR = new CredentialsState();
    /** No answer. */
    public static final CredentialsState NETWORK_ERROR = new CredentialsState();
    /** The current password was wrong (401). */
    public static final CredentialsState SERVER_ERROR = new CredentialsState();
}
