/*
 * Immutable row of the sort list that pairs a title, a checked flag and a MeasureType, with value
 * equality over all three fields.
 */
package sort;

import app.offers.MeasureType;

import kotlin.jvm.internal.Intrinsics;

public final class SortUiItem {
    public final String title;
    public final boolean isChecked;
    public final MeasureType sort;

    public SortUiItem(String title, boolean isChecked, MeasureType sort) {
        this.title = title;
        this.isChecked = isChecked;
        this.sort = sort;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SortUiItem)) {
            return false;
        }
        SortUiItem other = (SortUiItem) o;
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (isChecked != other.isChecked) {
            return false;
        }
        // sort is compared by reference, not with equals.
        return sort == other.sort;
    }

    @Override
    public final int hashCode() {
        // The boolean hashes as 1231 or 1237. For title "A" (hash 65) with the flag checked this
        // gives (65*31+1231)*31 = 100626, before sort's hash is added.
        int i = (title.hashCode() * 31 + (isChecked ? 1231 : 1237)) * 31;
        return sort.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "SortUiItem(title=" + title + ", isChecked=" + isChecked + ", sort=" + sort + ")";
    }
}
