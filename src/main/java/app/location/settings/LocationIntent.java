/*
 * Common base of the location screen's intents, each of which is thereby an AccountEvent.
 */
package app.location.settings;

import app.events.AccountEvent;

public abstract class LocationIntent extends AccountEvent {
}
