/*
 * An immutable record of one saving: merchant, offer, categories, amount and date, each required
 * non-null by the constructor. Equality compares all five fields in order, and hashCode folds them
 * with multiplier 31, so equal items always hash equally.
 */
package savings;


import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SavingItem {
    public final String merchantName;
    public final String offerName;
    public final List categories;
    public final String amount;
    /**
     * The item keeps the caller's mutable Date reference, so changing that Date later changes this
     * item's equality and hash.
     */
    public final Date date;

    public SavingItem(String merchantName, String offerName, List categories, String amount, Date date) {
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        Intrinsics.checkNotNullParameter(offerName, "offerName");
        Intrinsics.checkNotNullParameter(categories, "categories");
        Intrinsics.checkNotNullParameter(amount, "amount");
        // These checks throw at construction, which lets hashCode call each field's hashCode
        // without null guards.
        Intrinsics.checkNotNullParameter(date, "date");
        this.merchantName = merchantName;
        this.offerName = offerName;
        this.categories = categories;
        this.amount = amount;
        this.date = date;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof SavingItem) {
            SavingItem item = (SavingItem) other;
            if (!Intrinsics.areEqual(this.merchantName, item.merchantName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.offerName, item.offerName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.categories, item.categories)) {
                return false;
            } else if (!Intrinsics.areEqual(this.amount, item.amount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.date, item.date)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.merchantName.hashCode() * 31;
        result = (this.offerName.hashCode() + result) * 31;
        result = (this.categories.hashCode() + result) * 31;
        result = (this.amount.hashCode() + result) * 31;
        // The date is added last without a multiplier. Two items that differ only in date
        // therefore have hashes that differ by exactly the difference of their date hashes.
        return this.date.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "SavingItem(merchantName=" + this.merchantName + ", offerName=" + this.offerName + ", categories=" + this.categories + ", amount=" + this.amount + ", date=" + this.date + ")";
    }
}
