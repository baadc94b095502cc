/*
 * List state carrying a full replacement list of items. Equality and hash follow the list's own
 * equals and hashCode, so two lists with the same elements in the same order match.
 */
package app.search.state;

import java.util.List;

import app.text.StringOutlines;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateItemsListState extends SearchItemState {
    public final List items;

    public UpdateItemsListState(List list) {
        // A null list is rejected with an exception; a non-null list is stored as given, not
        // copied.
        Intrinsics.checkNotNullParameter(list, "items");
        this.items = list;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateItemsListState)) {
            return false;
        }
        UpdateItemsListState updateItemsListState = (UpdateItemsListState) obj;
        if (!Intrinsics.areEqual(this.items, updateItemsListState.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return StringOutlines.appendClosing(new StringBuilder("UpdateItems(items="), this.items, ")");
    }
}
