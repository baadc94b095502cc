/*
 * Action carrying an index and the replacement item for that list position. Equality and the
 * 31-based hash combine both, and getItemIndex and getData return them.
 */
package app.merchant.offers;

import app.offers4.ArrowItem;
import app.offers4.OfferListItem;
import java.util.Objects;

public final class UpdatedMerchantData extends MerchantAction {
    public final int indexOfItem;

    public final OfferListItem item;

    /**
     * Only an ArrowItem is accepted, but it is stored under the wider OfferListItem type that
     * getData returns.
     */
    public UpdatedMerchantData(int idx, ArrowItem item) {
        this.indexOfItem = idx;
        this.item = item;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof UpdatedMerchantData)) return false;

        UpdatedMerchantData that = (UpdatedMerchantData) other;
        if (indexOfItem != that.indexOfItem) return false;

        if (!Objects.equals(item, that.item)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // For index 2 the hash is 62 + item.hashCode().
        int result = indexOfItem;
        result = 31 * result + item.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "UpdatedMerchantData(indexOfItem=" + indexOfItem + ", item=" + item + ")";
    }

    public int getItemIndex() {
        return indexOfItem;
    }

    public OfferListItem getData() {
        return item;
    }
}
