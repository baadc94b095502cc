/*
 * A view event carrying a merchant id and an offer id, equal only when both ints match.
 */
package app.display;

public final class VoucherImageDidNotLoadConfirmation extends ViewEvent {

    public final int merchantId;
    public final int offerId;

    public VoucherImageDidNotLoadConfirmation(int merchantId, int offerId) {
        this.merchantId = merchantId;
        this.offerId = offerId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // Only this exact class matches, so a DidNotAcceptCouponConfirmation with identical ids is
        // not equal.
        if (!(obj instanceof VoucherImageDidNotLoadConfirmation)) return false;

        VoucherImageDidNotLoadConfirmation that = (VoucherImageDidNotLoadConfirmation) obj;
        if (this.merchantId != that.merchantId) return false;
        if (this.offerId != that.offerId) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // For example, merchantId 1 and offerId 0 give 31, so equal events always hash alike.
        return this.merchantId * 31 + this.offerId;
    }

    @Override
    public final String toString() {
        return "DisplayVoucherImageDidNotLoadConfirmation(merchantId=" + this.merchantId + ", offerId=" + this.offerId + ")";
    }
}
