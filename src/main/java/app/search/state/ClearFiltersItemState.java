/*
 * List state that carries one flag telling whether filters can be cleared. Equality and hash
 * depend only on that flag, so two instances with the same flag are interchangeable.
 */
package app.search.state;

public final class ClearFiltersItemState extends SearchItemState {
    public final boolean canClearFilters;

    public ClearFiltersItemState(boolean canClearFilters) {
        this.canClearFilters = canClearFilters;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClearFiltersItemState)) {
            return false;
        }
        ClearFiltersItemState clearFiltersItemState = (ClearFiltersItemState) obj;
        return this.canClearFilters == clearFiltersItemState.canClearFilters;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false.
        return Boolean.hashCode(this.canClearFilters);
    }

    @Override
    public final String toString() {
        return "ClearFilters(canClearFilters=" + this.canClearFilters + ")";
    }
}
