/*
 * Action naming the index of the list item to remove; equality, hash code and getItemIndex all use
 * that one int, so index 3 hashes to 3.
 */
package app.merchant.offers;

public final class RemoveMerchantData extends MerchantAction {
    public final int indexOfItem;

    public RemoveMerchantData(int indexOfItem) {
        this.indexOfItem = indexOfItem;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RemoveMerchantData)) return false;

        RemoveMerchantData that = (RemoveMerchantData) other;
        return indexOfItem == that.indexOfItem;

    }

    @Override
    public int hashCode() {
        return indexOfItem;
    }

    @Override
    public String toString() {
        return "RemoveMerchantData(indexOfItem=" + indexOfItem + ")";
    }

    /**
     * Same value as the public indexOfItem field.
     */
    public int getItemIndex() {
        return indexOfItem;
    }
}
