package app.network.response;

/** A row of the inbox list, as InboxFragment finds and replaces rows. */
public abstract class InboxItem extends ResponseItem {
}
