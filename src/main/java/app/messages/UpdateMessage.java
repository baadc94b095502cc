/*
 * A message wrapping one UserPreferences item. It equals another UpdateMessage whose item is equal
 * under Intrinsics.areEqual.
 */
package app.messages;

import app.network.response.UserPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateMessage extends Message {

    public final UserPreferences item;

    public UpdateMessage(UserPreferences item) {
        this.item = item;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UpdateMessage)) return false;

        UpdateMessage that = (UpdateMessage) o;

        if (!Intrinsics.areEqual(item, that.item))
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash follows the item's own hash, which matches equals comparing the item alone.
        return item.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdateMessage(item=" + item + ")";
    }

}
