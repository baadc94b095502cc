/*
 * Offer details outcome carrying the details found, with equality and hash taken from the
 * OfferDetails2 value.
 */
package offers;

import app.offers.OfferDetails2;

import kotlin.jvm.internal.Intrinsics;

public final class OfferFoundOutcome extends OfferDetailsOutcome {
    public final OfferDetails2 offerDetails;

    public OfferFoundOutcome(OfferDetails2 offerDetails) {
        this.offerDetails = offerDetails;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OfferFoundOutcome)) return false;
        OfferFoundOutcome that = (OfferFoundOutcome) other;

        // Two outcomes are equal exactly when their details are equal, or both null.
        if (!Intrinsics.areEqual(offerDetails, that.offerDetails)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return offerDetails.hashCode();
    }

    @Override
    public String toString() {
        // Prints OfferFound(offerDetails=...) using the details' own toString.
        return "OfferFound(" +
                "offerDetails=" + offerDetails +
                ")";
    }

}
