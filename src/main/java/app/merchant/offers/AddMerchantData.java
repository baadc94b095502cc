/*
 * Action carrying a list item to add, always paired with index 1; equality and hash code use both
 * the index and the item.
 */
package app.merchant.offers;

import app.offers4.ActionItem;
import app.offers4.OfferListItem;
import java.util.Objects;

public final class AddMerchantData extends MerchantAction {
    public final int indexOfItem;

    public final OfferListItem item;

    /**
     * The ActionItem is stored through the wider OfferListItem field type.
     */
    public AddMerchantData(ActionItem item) {
        // the index is always 1
        this.indexOfItem = 1;
        this.item = item;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;

        if (!(other instanceof AddMerchantData)) return false;

        AddMerchantData that = (AddMerchantData) other;
        if (indexOfItem != that.indexOfItem) return false;

        if (!Objects.equals(item, that.item)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier combine: with index 1 the hash is 31 + item.hashCode().
        int result = indexOfItem;
        result = 31 * result + item.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "AddMerchantData(indexOfItem=" + indexOfItem + ", item=" + item + ")";
    }
}
