/*
 * Abstract base that extends InboxState. FetchStatus, MessagesReceived and UpdateMessage all
 * extend it.
 */
package app.messages;

import app.viewmodel.Merchant2;

public abstract class Message extends InboxState {

}
