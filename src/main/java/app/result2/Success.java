/*
 * LoadState that carries a list of loaded items and is compared by that list.
 */
package app.result2;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class Success extends LoadState {
    public final List items;

    public Success(List items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Success)) {
            return false;
        } else {
            Success other = (Success)o;
            // Equality delegates to the list, so two Success values match when their lists hold
            // equal items in the same order, and hashCode is taken from the same list to stay
            // consistent.
            return Intrinsics.areEqual(this.items, other.items);
        }
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(items=" + this.items + ')';
    }
}
