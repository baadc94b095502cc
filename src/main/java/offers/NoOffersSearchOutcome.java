/*
 * Sub-category status for a search that found no offers, keeping the search text; equality covers
 * the text and the sub-category list.
 */
package offers;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NoOffersSearchOutcome extends SubCategoryStatus {
    public final String search;
    public final List offerSubCategories;

    public NoOffersSearchOutcome(String search) {
        this.search = search;
        // Sub-categories are always null from this constructor, so only search tells two instances
        // apart.
        this.offerSubCategories = null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NoOffersSearchOutcome)) return false;
        NoOffersSearchOutcome that = (NoOffersSearchOutcome) other;
        if (!Intrinsics.areEqual(search, that.search)) return false;
        if (!Intrinsics.areEqual(offerSubCategories, that.offerSubCategories)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: search "a" hashes to 97 * 31 + 0 = 3007.
        return search.hashCode() * 31 + (offerSubCategories == null ? 0 : offerSubCategories.hashCode());
    }

    @Override
    public String toString() {
        // The text is printed under the label searchTerm.
        return "NoOffersFound(" +
                "searchTerm=" + search +
                ", offerSubCategories=" + offerSubCategories +
                ")";
    }

}
