/*
 * A list row for one saving: merchant, offer, date and amount strings plus an int category icon.
 * Equality and hashing cover all five fields.
 */
package app.savings2;

import kotlin.jvm.internal.Intrinsics;

public final class Saving extends ListRow {

    public final String merchantName;

    public final String offerName;

    public final String date;

    public final String amount;
    public final int categoryIcon;

    public Saving(String merchantName, String offerName, String date, String amount, int categoryIcon) {
        // A null merchantName, offerName or amount throws here, with the parameter's name in the
        // message, before any field is set.
        Intrinsics.checkNotNullParameter(merchantName, "merchantName");
        Intrinsics.checkNotNullParameter(offerName, "offerName");
        Intrinsics.checkNotNullParameter(amount, "amount");

        this.merchantName = merchantName;
        this.offerName = offerName;
        // date is not passed to Intrinsics.checkNotNullParameter, unlike the other three strings.
        this.date = date;
        this.amount = amount;
        this.categoryIcon = categoryIcon;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Saving)) return false;

        Saving saving = (Saving) o;

        if (!Intrinsics.areEqual(merchantName, saving.merchantName))
            return false;
        if (!Intrinsics.areEqual(offerName, saving.offerName))
            return false;
        // date is compared with areEqual, so two null dates count as equal.
        if (!Intrinsics.areEqual(date, saving.date))
            return false;
        if (!Intrinsics.areEqual(amount, saving.amount))
            return false;
        // categoryIcon is compared by value, last, after the four strings.
        if (categoryIcon != saving.categoryIcon)
            return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in declaration order, multiplying by 31 at each step. Swapping the
        // merchantName and offerName values therefore changes the hash, e.g. "a","b" gives 31 *
        // "a".hashCode() + "b".hashCode() before the later fields.
        int result = merchantName.hashCode();
        result = 31 * result + offerName.hashCode();
        result = 31 * result + date.hashCode();
        result = 31 * result + amount.hashCode();
        result = 31 * result + categoryIcon;
        return result;
    }

    @Override
    public final String toString() {
        return "Saving(merchantName=" + merchantName + ", offerName=" + offerName + ", date=" + date + ", amount=" + amount + ", categoryIcon=" + categoryIcon + ")";
    }

}
