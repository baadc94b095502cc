/*
 * Abstract base for filter events, ResetFiltersAction among them; it adds nothing to AccountEvent.
 */
package app.search.state;

import app.events.AccountEvent;

public abstract class FilterAction extends AccountEvent {
}
