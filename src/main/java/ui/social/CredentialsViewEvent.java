package ui.social;

/**
 * The change-password screen's events; CONFIRM_CHANGE opens the confirm dialog.
 */
public final class CredentialsViewEvent extends CredentialsEvent {
    public static final CredentialsViewEvent CONFIRM_CHANGE = new CredentialsViewEvent();
}
