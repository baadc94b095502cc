/*
 * Result that carries a list of messages. Equality and hash code depend only on that list, so
 * states holding equal lists compare equal.
 */
package app.result;

import app.common.StringHelper;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SuccessState extends ResultBase {

    public final List messages;

    public SuccessState(List messages) {
        this.messages = messages;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SuccessState)) {
            return false;
        }
        SuccessState other = (SuccessState) o;
        // A null list equals only another null list here.
        if (!Intrinsics.areEqual(messages, other.messages)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if the list is null.
        return messages.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelper.appendValue(new StringBuilder("Success(messages="), messages, ")");
    }
}
