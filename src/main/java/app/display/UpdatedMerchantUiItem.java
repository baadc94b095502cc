/*
 * A merchant screen state pairing a list index with an item, equal only when both match.
 */
package app.display;

import app.offers4.ArrowItem;
import app.offers4.OfferListItem;

import kotlin.jvm.internal.Intrinsics;

public final class UpdatedMerchantUiItem extends MerchantUiState {

    public final int indexOfItem;
    public final OfferListItem item;

    /**
     * Takes an ArrowItem but stores it as an OfferListItem. indexOfItem is stored without any
     * range check.
     */
    public UpdatedMerchantUiItem(int indexOfItem, ArrowItem item) {
        this.indexOfItem = indexOfItem;
        this.item = item;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof UpdatedMerchantUiItem)) return false;

        UpdatedMerchantUiItem that = (UpdatedMerchantUiItem) obj;
        if (this.indexOfItem != that.indexOfItem) return false;
        // Items are compared with areEqual, which treats two nulls as equal.
        if (!Intrinsics.areEqual(this.item, that.item)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // For example, indexOfItem 2 and an item hash of 10 give 2*31+10 = 72.
        int result = this.indexOfItem * 31;
        return result + this.item.hashCode();
    }

    @Override
    public final String toString() {
        return "UpdatedMerchantUiItem(indexOfItem=" + this.indexOfItem + ", item=" + this.item + ")";
    }
}
