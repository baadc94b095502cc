/*
 * Abstract base for message events, itself an AccountEvent. ClearMessages, DeleteMessage and
 * UpdateInboxCounter extend it.
 */
package app.messages;

import app.events.AccountEvent;

public abstract class MessageEvent extends AccountEvent {

}
