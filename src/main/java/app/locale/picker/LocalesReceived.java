/*
 * Locale picker state carrying the LocaleUiItem rows built by LocalesPresenter, with value
 * equality on that list.
 */
package app.locale.picker;

import app.viewmodel.Merchant2;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LocalesReceived extends LocaleState {
    public final List localeUiItems;


    public LocalesReceived(ArrayList localeUiItems) {
        this.localeUiItems = localeUiItems;
        // The same list is also stored in the inherited items field, so code that reads a
        // LocaleState sees these rows.
        this.items = localeUiItems;
    }

    @Override
    public final String toString() {
        return new StringBuilder("LocalesReceived(localeUiItems=").append(this.localeUiItems).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Equality and hash use only localeUiItems, so two states with equal row lists compare
        // equal.
        return this.localeUiItems.hashCode();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LocalesReceived)) {
            return false;
        }
        LocalesReceived other = (LocalesReceived) object;
        if (!Intrinsics.areEqual(this.localeUiItems, other.localeUiItems)) {
            return false;
        }
        return true;
    }
}
