/*
 * Maps an OfferCategory to a resource id through the case table in CategorySwitchMapHolder. A null
 * category, or an ordinal whose slot is 0, returns 0.
 */
package app.offers6;

import com.obralix.coupons.domain.search.model.OfferCategory;

public final class OfferCategoryIcons {
    public static int iconFor(OfferCategory OfferCategory) {
        switch (OfferCategory == null ? -1 : CategorySwitchMapHolder.$SwitchMap$com$entertainment$coupons$domain$search$model$OfferCategory[OfferCategory.ordinal()]) {

            case 1: return 2131230906;

            case 2: return 2131230909;

            case 3: return 2131230905;

            case 4: return 2131230910;

            case 5: return 2131230908;

            case 6: return 2131230907;

            default:
                return 0;
        }
    }
}
