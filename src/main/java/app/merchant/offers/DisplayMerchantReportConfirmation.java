/*
 * Event asking for a merchant-report confirmation tied to one merchant id; equality, hash code and
 * getIndex all work from that single id.
 */
package app.merchant.offers;

public final class DisplayMerchantReportConfirmation extends OfferEvent {
    public final int merchantId;

    public DisplayMerchantReportConfirmation(int merchantId) {
        this.merchantId = merchantId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DisplayMerchantReportConfirmation)) return false;

        DisplayMerchantReportConfirmation that = (DisplayMerchantReportConfirmation) other;
        return merchantId == that.merchantId;
    }

    @Override
    public int hashCode() {
        // Returning the id directly keeps hashCode consistent with equals, which compares only the
        // id; id 42 hashes to 42.
        return merchantId;
    }

    @Override
    public String toString() {
        return "DisplayMerchantReportConfirmation(merchantId=" + merchantId + ")";
    }

    /** The merchant id of the row the dialog was opened for. */
    public int getIndex() {
        return merchantId;
    }
}
