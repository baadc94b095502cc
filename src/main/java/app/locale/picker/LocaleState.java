package app.locale.picker;

import app.events.AccountEvent;

/**
 * Common base for locale picker states, carried as AccountEvent subtypes.
 */
public abstract class LocaleState extends AccountEvent {
}
