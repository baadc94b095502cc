/*
 * Event asking the screen to show a did-not-accept-coupon confirmation for one merchant id; two
 * events are equal, and hash alike, exactly when their ids match.
 */
package app.merchant.offers;

public final class DisplayDidNotAcceptCouponConfirmation extends OfferEvent {
    public final int merchantId;

    public DisplayDidNotAcceptCouponConfirmation(int merchantId) {
        this.merchantId = merchantId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DisplayDidNotAcceptCouponConfirmation)) return false;

        DisplayDidNotAcceptCouponConfirmation that = (DisplayDidNotAcceptCouponConfirmation) other;

        return merchantId == that.merchantId;
    }

    @Override
    public int hashCode() {
        // The id itself is the hash, so id 7 hashes to 7 and equal events always share a hash.
        return merchantId;
    }

    @Override
    public String toString() {
        return "DisplayDidNotAcceptCouponConfirmation(merchantId=" + merchantId + ")";
    }

    /** The merchant id of the row the dialog was opened for. */
    public int getIndex() {
        return merchantId;
    }
}
