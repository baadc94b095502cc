/*
 * List state that replaces one row. It holds the row's position and its new item, which the
 * constructor accepts as an OfferFilterItem and stores as an OfferItem.
 */
package app.search.state;

import app.items.OfferFilterItem;
import app.items.OfferItem;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateItemState extends SearchItemState {
    public final int position;
    public final OfferItem item;

    public UpdateItemState(int position, OfferFilterItem item) {
        this.position = position;
        this.item = item;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateItemState)) {
            return false;
        }
        UpdateItemState updateItemState = (UpdateItemState) obj;
        if (this.position != updateItemState.position) {
            return false;
        }
        // Intrinsics.areEqual is null-safe and otherwise uses the item's own equals.
        if (!Intrinsics.areEqual(this.item, updateItemState.item)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: an item with hash 5 at position 2 gives 5 + 62 = 67. A null item throws
        // NullPointerException here.
        return this.item.hashCode() + (this.position * 31);
    }

    @Override
    public final String toString() {
        return "UpdateItem(position=" + this.position + ", item=" + this.item + ")";
    }
}
