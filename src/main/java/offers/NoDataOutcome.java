/*
 * Offers outcome for a search with no data, recording whether results were filtered; equality and
 * hash cover both fields.
 */
package offers;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NoDataOutcome extends OffersOutcome {
    public final boolean resultsFiltered;
    public final List offerSubCategories;

    public NoDataOutcome(boolean resultsFiltered) {
        this.resultsFiltered = resultsFiltered;
        // The only constructor leaves offerSubCategories null, so equality and hash depend on
        // resultsFiltered alone.
        this.offerSubCategories = null;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NoDataOutcome)) return false;
        NoDataOutcome that = (NoDataOutcome) other;
        if (resultsFiltered != that.resultsFiltered) return false;
        if (!Intrinsics.areEqual(offerSubCategories, that.offerSubCategories)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; with null
        // sub-categories, true yields 1231 * 31 = 38161.
        int result = (resultsFiltered ? 1231 : 1237);
        result = result * 31 + (offerSubCategories == null ? 0 : offerSubCategories.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "NoDataFound(" +
                "resultsFiltered=" + resultsFiltered +
                ", offerSubCategories=" + offerSubCategories +
                ")";
    }

}
