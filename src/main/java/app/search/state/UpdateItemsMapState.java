/*
 * Filter state carrying the key-to-label map that FilterViewModel.buildItemsState builds.
 */
package app.search.state;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateItemsMapState extends FilterState {
    public final Map items;

    public UpdateItemsMapState(LinkedHashMap linkedHashMap) {
        // The LinkedHashMap is stored as given without copying, so later changes to it show
        // through this state.
        this.items = linkedHashMap;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateItemsMapState)) {
            return false;
        }
        UpdateItemsMapState updateItemsMapState = (UpdateItemsMapState) obj;
        // Map equality ignores entry order, so maps with the same entries in different orders are
        // equal.
        if (!Intrinsics.areEqual(this.items, updateItemsMapState.items)) {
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
        return "UpdateItems(items=" + this.items + ")";
    }
}
