/*
 * A message that carries a received list. Equality and hash both come from that list, so two
 * instances holding equal lists are equal.
 */
package app.messages;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MessagesReceived extends Message {

    public final List messages;

    /**
     * The list is stored as given, not copied. Later changes to it show up in equals, hashCode and
     * toString.
     */
    public MessagesReceived(ArrayList messages) {
        this.messages = messages;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MessagesReceived)) return false;

        MessagesReceived that = (MessagesReceived) o;

        if (!Intrinsics.areEqual(messages, that.messages))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return messages.hashCode();
    }

    @Override
    public final String toString() {
        return "MessagesReceived(messages=" + messages + ")";
    }

}
