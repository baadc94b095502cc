/*
 * Holds a table filled once at class initialisation and read by OfferCategoryIcons.iconFor: slot
 * i, for i from 0 to 5, holds i + 1, e.g. ordinal 2 gives case 3. The array follows the enum's
 * constant count, so any slot beyond the sixth stays 0 and falls to iconFor's default.
 */
package app.offers6;

import com.obralix.coupons.domain.search.model.OfferCategory;

public abstract class CategorySwitchMapHolder {
    public static final int[] $SwitchMap$com$entertainment$coupons$domain$search$model$OfferCategory;

    // Maps each OfferCategory ordinal to its switch case number.
    static {
        int[] savedState = new int[OfferCategory.values().length];
        try {
            savedState[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            savedState[1] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            savedState[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            savedState[3] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            savedState[4] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            savedState[5] = 6;
        } catch (NoSuchFieldError e6) {
        }
        $SwitchMap$com$entertainment$coupons$domain$search$model$OfferCategory = savedState;
    }
}
