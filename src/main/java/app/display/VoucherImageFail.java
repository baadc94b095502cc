/*
 * A merchant screen state carrying only the item list, compared and hashed by that list alone.
 */
package app.display;

import java.util.List;

import app.strings.StringHelper;

import kotlin.jvm.internal.Intrinsics;

public final class VoucherImageFail extends MerchantUiState {

    public final List items;

    public VoucherImageFail(List items) {
        // A null list throws here.
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof VoucherImageFail)) return false;

        VoucherImageFail that = (VoucherImageFail) obj;
        if (!Intrinsics.areEqual(this.items, that.items)) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // The state's hash is the list's own hash, so two states holding equal lists hash alike.
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return StringHelper.appendList(new StringBuilder("VoucherImageFail(items="), this.items, ")");
    }
}
