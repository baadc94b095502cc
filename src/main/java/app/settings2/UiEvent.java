/*
 * Abstract base for settings screen events; it adds nothing to AccountEvent.
 */
package app.settings2;

import app.events.AccountEvent;

public abstract class UiEvent extends AccountEvent {
}
