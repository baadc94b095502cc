package app.email2;

import events.AccountEvent;

/**
 * Common supertype for the events in this package; adds nothing to AccountEvent.
 */
public abstract class EmailValidatorBase extends AccountEvent {
}
