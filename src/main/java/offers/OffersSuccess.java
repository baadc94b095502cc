/*
 * Successful offers outcome holding the merchants found, whether the results were filtered, and an
 * optional sub-category list; all three take part in equals, hashCode and toString.
 */
package offers;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OffersSuccess extends OffersOutcome {
    public final List merchants;
    public final boolean resultsFiltered;
    public final List offerSubCategories;

    /**
     * Shortcut for an unfiltered result with no sub-categories.
     */
    public OffersSuccess(List merchants) {
        this(merchants, null, false);
    }

    public OffersSuccess(List merchants, List offerSubCategories, boolean resultsFiltered) {
        super();
        // Merchants must not be null; sub-categories may be.
        Intrinsics.checkNotNullParameter(merchants, "merchants");
        this.merchants = merchants;
        this.resultsFiltered = resultsFiltered;
        this.offerSubCategories = offerSubCategories;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OffersSuccess)) return false;
        OffersSuccess that = (OffersSuccess) other;
        if (!Intrinsics.areEqual(merchants, that.merchants)) return false;
        if (resultsFiltered != that.resultsFiltered) return false;
        // A null sub-category list equals only another null.
        if (!Intrinsics.areEqual(offerSubCategories, that.offerSubCategories)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Example: an empty merchant list (hash 1), not filtered (1237) and no sub-categories
        // gives (1 * 31 + 1237) * 31 + 0 = 39308.
        int result = merchants.hashCode();
        result = result * 31 + (resultsFiltered ? 1231 : 1237);
        result = result * 31 + (offerSubCategories == null ? 0 : offerSubCategories.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Success(" +
                "merchants=" + merchants +
                ", resultsFiltered=" + resultsFiltered +
                ", offerSubCategories=" + offerSubCategories +
                ")";
    }

}
