package ui.social;

import app.viewmodel.Merchant2;

/**
 * Base of the states of the change-password screen (ChangeCredentialsFragment.initialize).
 */
public abstract class CredentialsViewState extends Merchant2 {
}
