/*
 * A message event with no data, used through its single shared INSTANCE.
 */
package app.messages;

public final class ClearMessages extends MessageEvent {

    public static final ClearMessages INSTANCE = new ClearMessages();

}
