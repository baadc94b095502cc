/*
 * Filter state holding the OfferCategory that a screen starts with. equals compares categories by
 * reference and hashCode delegates to the category. A null category therefore makes hashCode throw
 * NullPointerException, although equals still works.
 */
package app.search.state;

import com.obralix.coupons.domain.search.model.OfferCategory;

public final class InitialState extends FilterState {
    public final OfferCategory category;

    public InitialState(OfferCategory offerCategory) {
        this.category = offerCategory;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitialState)) {
            return false;
        }
        InitialState initialState = (InitialState) obj;
        // Reference comparison, so two distinct category objects that are equal by equals still
        // count as different.
        if (this.category != initialState.category) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.category.hashCode();
    }

    @Override
    public final String toString() {
        return "Initial(category=" + this.category + ")";
    }
}
