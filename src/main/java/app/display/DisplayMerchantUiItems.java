/*
 * A merchant screen state holding the list of items to show and the done button label, compared
 * and hashed by both.
 */
package app.display;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DisplayMerchantUiItems extends MerchantUiState {

    public final List items;
    public final String doneButtonText;

    public DisplayMerchantUiItems(List items, String doneButtonText) {
        // items must be non-null and a null throws here, while doneButtonText may be null.
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.doneButtonText = doneButtonText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof DisplayMerchantUiItems)) return false;

        DisplayMerchantUiItems that = (DisplayMerchantUiItems) obj;
        if (!Intrinsics.areEqual(this.items, that.items)) return false;
        // areEqual treats two null labels as equal.
        if (!Intrinsics.areEqual(this.doneButtonText, that.doneButtonText)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.items.hashCode();
        String str = this.doneButtonText;
        // A null label contributes 0. For example, an items hash of 7 with a null label gives 7*31
        // = 217.
        return result * 31 + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "DisplayMerchantUiItems(items=" + this.items + ", doneButtonText=" + this.doneButtonText + ")";
    }
}
