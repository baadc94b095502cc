package app.messages;

import app.viewmodel.Merchant2;

/** The inbox screen's state (InboxFragment.initialize): the fetch status, the received page or one updated row. */
public abstract class InboxState extends Merchant2 {
}
