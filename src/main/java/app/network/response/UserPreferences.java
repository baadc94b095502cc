package app.network.response;

/**
 * Base of the rows of the inbox list: a message, the empty state and the loading row.
 */
public abstract class UserPreferences extends InboxItem {
}
