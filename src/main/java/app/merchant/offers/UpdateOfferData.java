/*
 * Action asking to update data for one offer id and an optional location id;
 * MerchantLaunchContinuation dispatches it after launching its offer block.
 */
package app.merchant.offers;

import java.util.Objects;

public final class UpdateOfferData extends MerchantAction {
    public final int offerId;
    public final Integer locationId;

    public UpdateOfferData(int offerId, Integer locationId) {
        this.offerId = offerId;
        this.locationId = locationId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateOfferData)) {
            return false;
        }
        UpdateOfferData that = (UpdateOfferData) obj;
        if (this.offerId != that.offerId) {
            return false;
        }
        // Objects.equals lets two null location ids match.
        if (!Objects.equals(this.locationId, that.locationId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null location counts as 0, so offer 5 with no location hashes to 155, and offer 5 with
        // location 2 hashes to 157.
        int result = this.offerId * 31;
        Integer num = this.locationId;
        return result + (num == null ? 0 : num.hashCode());
    }

    @Override
    public String toString() {
        return "UpdateOfferData(offerId=" + this.offerId + ", locationId=" + this.locationId + ")";
    }
}
