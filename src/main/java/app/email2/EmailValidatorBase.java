/*
 * Abstract AccountEvent subtype with no members that EmailInitialiseOk extends.
 */
package app.email2;

import app.events.AccountEvent;

public abstract class EmailValidatorBase extends AccountEvent {
}
