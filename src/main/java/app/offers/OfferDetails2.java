/*
 * Immutable bundle of a title, one Offer2, an optional Location2, a MerchantDetail2, a list named
 * otherOffers and a merchant-saved flag. equals and hashCode delegate to the nested classes' own
 * methods, so comparing or hashing one instance walks the whole offer, location, merchant and list
 * contents.
 */
package app.offers;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OfferDetails2 {
    public final boolean isMerchantSaved;
    public final Location2 location;
    public final MerchantDetail2 merchantDetail;
    public final List otherOffers;
    public final Offer2 offer;
    public final String title;

    /**
     * Only title and merchantDetail go through Intrinsics.checkNotNullParameter. location may be null and hashes as 0.
     * hashCode reads offer and otherOffers directly, so those must be non-null. otherOffers must
     * be an ArrayList at construction.
     */
    public OfferDetails2(String title, Offer2 offer, Location2 location, MerchantDetail2 merchantDetail, ArrayList otherOffers, boolean isMerchantSaved) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(merchantDetail, "merchantDetail");
        this.title = title;
        this.offer = offer;
        this.location = location;
        this.merchantDetail = merchantDetail;
        this.otherOffers = otherOffers;
        this.isMerchantSaved = isMerchantSaved;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OfferDetails2)) {
            return false;
        } else {
            OfferDetails2 that = (OfferDetails2)other;
            // Checks run in field order and stop at the first difference. The offer and
            // merchantDetail comparisons each run the full multi-field equals of Offer2 and
            // MerchantDetail2.
            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.offer, that.offer)) {
                return false;
            } else if (!Intrinsics.areEqual(this.location, that.location)) {
                return false;
            } else if (!Intrinsics.areEqual(this.merchantDetail, that.merchantDetail)) {
                return false;
            } else if (!Intrinsics.areEqual(this.otherOffers, that.otherOffers)) {
                return false;
            } else {
                return this.isMerchantSaved == that.isMerchantSaved;
            }
        }
    }

    public int hashCode() {
        // Same 31-multiplier chain in the order equals uses: title, offer, location (0 if null),
        // merchantDetail, otherOffers, then the flag.
        int result = this.title.hashCode() * 31;
        result = (this.offer.hashCode() + result) * 31;
        Location2 location = this.location;
        result = (result + (location == null ? 0 : location.hashCode())) * 31;
        result = (this.merchantDetail.hashCode() + result) * 31;
        // The trailing 1231 and 1237 are the values Boolean.hashCode uses for true and false; for
        // example, isMerchantSaved true adds 1231.
        return (this.otherOffers.hashCode() + result) * 31 + (this.isMerchantSaved ? 1231 : 1237);
    }

    public String toString() {
        // Prints nested objects in full, so the text contains the whole Offer(...) and
        // MerchantDetail(...) dumps.
        StringBuilder builder = new StringBuilder("OfferDetails(title=");
        builder.append(this.title);
        builder.append(", offer=");
        builder.append(this.offer);
        builder.append(", location=");
        builder.append(this.location);
        builder.append(", merchantDetail=");
        builder.append(this.merchantDetail);
        builder.append(", otherOffers=");
        builder.append(this.otherOffers);
        builder.append(", isMerchantSaved=");
        builder.append(this.isMerchantSaved);
        builder.append(")");
        return builder.toString();
    }
}
