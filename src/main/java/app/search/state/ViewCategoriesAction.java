/*
 * Category event carrying one OfferFilterType. Equality compares the type by reference, and the
 * hash is the type's own hash.
 */
package app.search.state;

import com.obralix.coupons.domain.search.model.OfferFilterType;

public final class ViewCategoriesAction extends CategoryAction {
    public final OfferFilterType type;

    public ViewCategoriesAction(OfferFilterType offerFilterType) {
        this.type = offerFilterType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewCategoriesAction)) {
            return false;
        }
        ViewCategoriesAction viewCategoriesAction = (ViewCategoriesAction) obj;
        if (this.type != viewCategoriesAction.type) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null type makes hashCode throw NullPointerException, while equals and toString still
        // work.
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "ViewCategories(type=" + this.type + ")";
    }
}
