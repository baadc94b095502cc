package ui.social;

import app.events.AccountEvent;

/**
 * Base of the one-off events of the change-password screen (ChangeCredentialsFragment.handleResult).
 */
public abstract class CredentialsEvent extends AccountEvent {
}
