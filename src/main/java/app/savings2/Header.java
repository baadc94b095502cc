/*
 * A list row holding two display strings, one for total savings and one for this month's savings,
 * with value equality over both.
 */
package app.savings2;

import kotlin.jvm.internal.Intrinsics;

public final class Header extends ListRow {

    public final String totalSavings;
    public final String savingsThisMonth;

    public Header(String totalSavings, String savingsThisMonth) {
        this.totalSavings = totalSavings;
        this.savingsThisMonth = savingsThisMonth;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Header)) return false;
        Header header = (Header) o;
        // areEqual treats two nulls as equal, so a header with both strings null equals another
        // header with both null.
        return Intrinsics.areEqual(totalSavings, header.totalSavings) &&
                Intrinsics.areEqual(savingsThisMonth, header.savingsThisMonth);
    }

    @Override
    public final int hashCode() {
        // Null strings count as 0. For example, with totalSavings null and savingsThisMonth "x",
        // the result is 31 * 0 + "x".hashCode().
        int result = (totalSavings == null ? 0 : totalSavings.hashCode());
        return 31 * result + (savingsThisMonth == null ? 0 : savingsThisMonth.hashCode());
    }

    @Override
    public final String toString() {
        return "Header(totalSavings=" + totalSavings + ", savingsThisMonth=" + savingsThisMonth + ")";
    }

}
