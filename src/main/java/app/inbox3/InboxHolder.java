/*
 * Holds a reference to the InboxFragment, which the list adapter receives at construction.
 */
package app.inbox3;

public final class InboxHolder {
    public final InboxFragment fragment;

    public InboxHolder(InboxFragment inboxFragment) {
        this.fragment = inboxFragment;
    }
}
