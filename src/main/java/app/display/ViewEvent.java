/*
 * Common parent of one-off view events such as Share and ReportError, extending AccountEvent.
 */
package app.display;

import app.events.AccountEvent;

public abstract class ViewEvent extends AccountEvent {
}
