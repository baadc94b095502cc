/*
 * Memberless abstract base that places the search UI events under AccountEvent.
 */
package app.search.action;

import app.events.AccountEvent;

public abstract class UiEvent extends AccountEvent {
}
