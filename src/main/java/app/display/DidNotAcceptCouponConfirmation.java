/*
 * A view event carrying a merchant id and an offer id, with value equality over both ints.
 */
package app.display;

public final class DidNotAcceptCouponConfirmation extends ViewEvent {

    public final int merchantId;
    public final int offerId;

    public DidNotAcceptCouponConfirmation(int merchantId, int offerId) {
        this.merchantId = merchantId;
        this.offerId = offerId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Only this exact class matches, so another ViewEvent kind with the same ids is not equal.
        if (!(obj instanceof DidNotAcceptCouponConfirmation)) return false;

        DidNotAcceptCouponConfirmation that = (DidNotAcceptCouponConfirmation) obj;
        if (this.merchantId != that.merchantId) return false;
        if (this.offerId != that.offerId) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both ids. For example, merchantId 3 and offerId 5 give 3*31+5 = 98, so equal
        // events always hash alike.
        return this.merchantId * 31 + this.offerId;
    }

    @Override
    public final String toString() {
        return "DisplayDidNotAcceptCouponConfirmation(merchantId=" + this.merchantId + ", offerId=" + this.offerId + ")";
    }
}
