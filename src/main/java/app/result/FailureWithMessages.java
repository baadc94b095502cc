/*
 * Failure result that carries a list of messages. Two instances are equal exactly when their lists
 * are equal, which keeps equals and hashCode consistent.
 */
package app.result;

import app.common.StringHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FailureWithMessages extends FailureBase {

    public final List messages;

    public FailureWithMessages(List messages) {
        this.messages = messages;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FailureWithMessages)) {
            return false;
        }
        FailureWithMessages other = (FailureWithMessages) o;
        // areEqual also treats two null lists as equal.
        if (!Intrinsics.areEqual(messages, other.messages)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when messages is null.
        return messages.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelper.appendValue(new StringBuilder("Success(messages="), messages, ")");
    }
}
