/*
 * Header row model with a title, a list of offer terms and an optional maximum saving. Title and
 * terms are checked non-null at construction, which hashCode relies on. hashCode folds in the
 * title, then the terms, then the saving, counting a null saving as 0.
 */
package app.offers4;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OfferHeader extends OfferDetailItem {
    public final String title;
    public final List offerTerms;
    public final Double maxSavingsValue;

    public OfferHeader(String title, List offerTerms, Double maxSavingsValue) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(offerTerms, "offerTerms");
        this.title = title;
        this.offerTerms = offerTerms;
        this.maxSavingsValue = maxSavingsValue;
    }

    /** The largest saving of the offer, shown as its maximum discount. */
    public final Double getMaxDiscount() {
        return this.maxSavingsValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfferHeader)) {
            return false;
        }
        OfferHeader offerHeader = (OfferHeader) obj;
        if (!Intrinsics.areEqual(this.title, offerHeader.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.offerTerms, offerHeader.offerTerms)) {
            return false;
        }
        // Doubles are compared with equals, so 0.0 and -0.0 differ while NaN equals NaN.
        if (!Intrinsics.areEqual(this.maxSavingsValue, offerHeader.maxSavingsValue)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, title "A" (hash 65) with an empty terms list (hash 1) gives (1 + 65 * 31) *
        // 31 = 62496, and a null saving leaves it at that.
        int hash = (this.offerTerms.hashCode() + (this.title.hashCode() * 31)) * 31;
        Double savings = this.maxSavingsValue;
        return hash + (savings == null ? 0 : savings.hashCode());
    }

    @Override
    public final String toString() {
        return "OfferHeader(title=" + this.title + ", offerTerms=" + this.offerTerms + ", maxSavingsValue=" + this.maxSavingsValue + ")";
    }
}
