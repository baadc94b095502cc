package app.offers.search;

import com.obralix.coupons.domain.search.model.OfferCategory;

/**
 * State holder for offer category selection.
 * 
 * This class maintains the currently selected offer category state.
 */
public final class CategoryState {
    /**
     * Written by OfferSearchFragment after it resolves the category, and read there as the
     * fallback. It may hold null.
     */
    public OfferCategory category;
}
