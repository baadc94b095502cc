/*
 * Filter-screen counterpart of ClearFiltersItemState: one flag, compared and hashed alone.
 * FilterViewModel.buildItemsState sets it to whether any filter entry had values.
 */
package app.search.state;

public final class ClearFiltersState extends FilterState {
    public final boolean canClearFilters;

    public ClearFiltersState(boolean canClearFilters) {
        this.canClearFilters = canClearFilters;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClearFiltersState)) {
            return false;
        }
        ClearFiltersState clearFiltersState = (ClearFiltersState) obj;
        if (this.canClearFilters != clearFiltersState.canClearFilters) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.canClearFilters);
    }

    @Override
    public final String toString() {
        // Same text as ClearFiltersItemState.toString, so a log line alone does not tell the two
        // types apart.
        return "ClearFilters(canClearFilters=" + this.canClearFilters + ")";
    }
}
