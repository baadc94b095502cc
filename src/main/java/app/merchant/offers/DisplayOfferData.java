/*
 * Action carrying a title and a list of items to show. Equality compares both with Objects.equals,
 * so two lists with equal elements in the same order make equal actions.
 */
package app.merchant.offers;

import java.util.List;
import java.util.Objects;

public final class DisplayOfferData extends MerchantAction {
    public final String title;

    public final List items;

    /**
     * Note the argument order: items come first and title second, unlike the field order.
     */
    public DisplayOfferData(List items, String title) {
        this.title = title;
        this.items = items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DisplayOfferData)) return false;

        DisplayOfferData that = (DisplayOfferData) other;

        if (!Objects.equals(title, that.title)) return false;

        if (!Objects.equals(items, that.items)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = title.hashCode();
        result = 31 * result + items.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "DisplayOfferData(title=" + title + ", items=" + items + ")";
    }
}
