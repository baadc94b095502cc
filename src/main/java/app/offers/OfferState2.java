/*
 * Immutable snapshot of one offer's availability, keyed by offer id and an optional location id.
 * It carries an availability flag, an optional reason, and refresh and redemption dates, each
 * paired with a preformatted string. The two-argument constructor delegates to the full one with
 * every other field left at false or null. equals and hashCode cover all eight fields.
 */
package app.offers;

import com.obralix.coupons.domain.offers.model.OfferUnavailableReason;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class OfferState2 {
    public final boolean isAvailable;
    /**
     * Boxed so it can be null; areEqual treats two nulls as equal, and hashCode uses 0 for null.
     */
    public final Integer locationId;
    public final int offerId;
    public final Date redeemedAtDate;
    /**
     * Both formatted strings are stored independently of their Date fields; nothing here derives
     * them from the dates or checks that the two agree.
     */
    public final String redeemedAtDateFormatted;
    public final Date refreshDate;
    public final String refreshDateFormatted;
    public final OfferUnavailableReason unavailableReason;

    public OfferState2(int offerId, Integer locationId) {
        // Defaults: isAvailable false, and unavailableReason, both dates and both formatted
        // strings null.
        this(offerId, locationId, false, null, null, null, null, null);
    }

    public OfferState2(int offerId, Integer locationId, boolean isAvailable, OfferUnavailableReason unavailableReason, Date refreshDate, String refreshDateFormatted, Date redeemedAtDate, String redeemedAtDateFormatted) {
        this.offerId = offerId;
        this.locationId = locationId;
        this.isAvailable = isAvailable;
        this.unavailableReason = unavailableReason;
        this.refreshDate = refreshDate;
        this.refreshDateFormatted = refreshDateFormatted;
        this.redeemedAtDate = redeemedAtDate;
        this.redeemedAtDateFormatted = redeemedAtDateFormatted;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OfferState2)) {
            return false;
        } else {
            OfferState2 that = (OfferState2)other;
            // offerId is checked first, then locationId, so the same offer at two locations, or at
            // a location versus none, gives unequal states.
            if (this.offerId != that.offerId) {
                return false;
            } else if (!Intrinsics.areEqual(this.locationId, that.locationId)) {
                return false;
            } else if (this.isAvailable != that.isAvailable) {
                return false;
            } else if (this.unavailableReason != that.unavailableReason) {
                return false;
            } else if (!Intrinsics.areEqual(this.refreshDate, that.refreshDate)) {
                return false;
            } else if (!Intrinsics.areEqual(this.refreshDateFormatted, that.refreshDateFormatted)) {
                return false;
            } else if (!Intrinsics.areEqual(this.redeemedAtDate, that.redeemedAtDate)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.redeemedAtDateFormatted, that.redeemedAtDateFormatted);
            }
        }
    }

    public int hashCode() {
        // Example for new OfferState2(5, null): 5 * 31 = 155. Adding 0 for the null locationId and
        // multiplying gives 4805, adding 1237 for false gives 6042, and the closing * 31 gives
        // 187302 before unavailableReason is added.
        int result = this.offerId * 31;
        Integer locationId = this.locationId;
        // Two fields in one step: locationId's hash (0 when null) is added and multiplied by 31,
        // then the flag's 1231 or 1237 is added and the total multiplied again.
        result = ((result + (locationId == null ? 0 : locationId.hashCode())) * 31 + (this.isAvailable ? 1231 : 1237)) * 31;
        OfferUnavailableReason unavailableReason = this.unavailableReason;
        result = (result + (unavailableReason == null ? 0 : unavailableReason.hashCode())) * 31;
        Date refreshDate = this.refreshDate;
        result = (result + (refreshDate == null ? 0 : refreshDate.hashCode())) * 31;
        String refreshDateFormatted = this.refreshDateFormatted;
        result = (result + (refreshDateFormatted == null ? 0 : refreshDateFormatted.hashCode())) * 31;
        Date redeemedAtDate = this.redeemedAtDate;
        result = (result + (redeemedAtDate == null ? 0 : redeemedAtDate.hashCode())) * 31;
        String redeemedAtDateFormatted = this.redeemedAtDateFormatted;
        return result + (redeemedAtDateFormatted == null ? 0 : redeemedAtDateFormatted.hashCode());
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("OfferState(offerId=");
        builder.append(this.offerId);
        builder.append(", locationId=");
        builder.append(this.locationId);
        builder.append(", isAvailable=");
        builder.append(this.isAvailable);
        builder.append(", unavailableReason=");
        builder.append(this.unavailableReason);
        builder.append(", refreshDate=");
        builder.append(this.refreshDate);
        builder.append(", refreshDateFormatted=");
        builder.append(this.refreshDateFormatted);
        builder.append(", redeemedAtDate=");
        builder.append(this.redeemedAtDate);
        builder.append(", redeemedAtDateFormatted=");
        builder.append(this.redeemedAtDateFormatted);
        builder.append(")");
        return builder.toString();
    }
}
