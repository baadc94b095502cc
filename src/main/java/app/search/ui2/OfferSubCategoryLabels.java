/*
 * Turns offer sub-category codes into display strings taken from a ResourceProvider.
 */
package app.search.ui2;

import app.offers.OfferFlag;


import app.resources.ResourceProvider;
import kotlin.jvm.internal.Intrinsics;

public final class OfferSubCategoryLabels {
    public final ResourceProvider resources;


    public OfferSubCategoryLabels(ResourceProvider resources) {
        this.resources = resources;
    }

    // Known sub-category codes map to display labels; other values are returned unchanged
    public final String getLabel(String offerSubCategory) {
        // Null input fails here instead of being returned as it is.
        Intrinsics.checkNotNullParameter(offerSubCategory, "offerSubCategory");
        OfferFlag.Companion companion = OfferFlag.Companion;
        // Matching is exact and case-sensitive: "PRINT" gives string 2131951807, "INSTORE" gives
        // 2131951806 and "CLICKTHRU" gives 2131951805, while "print" stays as given.
        if (!Intrinsics.areEqual(offerSubCategory, "PRINT")) {
            OfferFlag.Companion inStoreCompanion = OfferFlag.Companion;
            if (Intrinsics.areEqual(offerSubCategory, "INSTORE")) {
                offerSubCategory = this.resources.getString(2131951806);
            } else {
                OfferFlag.Companion clickThroughCompanion = OfferFlag.Companion;
                if (Intrinsics.areEqual(offerSubCategory, "CLICKTHRU")) {
                    offerSubCategory = this.resources.getString(2131951805);
                }
            }
        } else {
            offerSubCategory = this.resources.getString(2131951807);
        }
        return offerSubCategory;
    }
}
