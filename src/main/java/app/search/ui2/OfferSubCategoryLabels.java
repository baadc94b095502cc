package app.search.ui2;

import app.offers.OfferFlag;


import app.resources.ResourceProvider;

public final class OfferSubCategoryLabels {
    public final ResourceProvider resources;


    public OfferSubCategoryLabels(ResourceProvider resources) {
        this.resources = resources;
    }

    // Known sub-category codes map to display labels; other values are returned unchanged
    public final String getLabel(String offerSubCategory) {
        t6.d_2.h(offerSubCategory, "offerSubCategory");
        OfferFlag.Companion companion = OfferFlag.Companion;
        // Only PRINT, INSTORE and CLICKTHRU are replaced by a resource string; any other code,
        // including an empty one, is returned as passed.
        if (!t6.d_2.b(offerSubCategory, "PRINT")) {
            OfferFlag.Companion inStoreCompanion = OfferFlag.Companion;
            if (t6.d_2.b(offerSubCategory, "INSTORE")) {
                offerSubCategory = this.resources.getString(2131951806);
            } else {
                OfferFlag.Companion clickThroughCompanion = OfferFlag.Companion;
                if (t6.d_2.b(offerSubCategory, "CLICKTHRU")) {
                    offerSubCategory = this.resources.getString(2131951805);
                }
            }
        } else {
            offerSubCategory = this.resources.getString(2131951807);
        }
        return offerSubCategory;
    }
}
