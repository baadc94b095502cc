/*
 * Holds a log tag set to MessageDispatcher's simple class name.
 */
package app.messages;

public abstract class MessageTags {

    public static final String TAG = MessageDispatcher.class.getSimpleName();

}
