/*
 * A view event for a merchant report carrying a merchant id and a location id, equal only when
 * both ids match.
 */
package app.display;

public final class MerchantReportConfirmation extends ViewEvent {

    public final int merchantId;
    public final int locationId;

    public MerchantReportConfirmation(int merchantId, int locationId) {
        this.merchantId = merchantId;
        this.locationId = locationId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MerchantReportConfirmation)) return false;

        MerchantReportConfirmation that = (MerchantReportConfirmation) obj;
        if (this.merchantId != that.merchantId) return false;
        if (this.locationId != that.locationId) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        // Order matters. For example, merchantId 2 and locationId 4 give 2*31+4 = 66, while the
        // swapped ids give 126.
        return this.merchantId * 31 + this.locationId;
    }

    @Override
    public final String toString() {
        return "DisplayMerchantReportConfirmation(merchantId=" + this.merchantId + ", locationId=" + this.locationId + ")";
    }
}
