/*
 * Event carrying a redemption token and its OfferFlag type. Equality compares the token with
 * Objects.equals and the type with ==, and the hash combines both.
 */
package app.merchant.offers;

import app.offers.OfferFlag;
import java.util.Objects;

public final class RedemptionDetailsReceived extends OfferEvent {
    public final String token;

    public final OfferFlag redemptionType;

    /**
     * Argument order matches the field order: token first, then type.
     */
    public RedemptionDetailsReceived(String token, OfferFlag redemptionType) {
        this.token = token;
        this.redemptionType = redemptionType;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RedemptionDetailsReceived)) return false;

        RedemptionDetailsReceived that = (RedemptionDetailsReceived) other;
        if (!Objects.equals(token, that.token)) return false;

        return redemptionType == that.redemptionType;
    }

    @Override
    public int hashCode() {
        // Same 31-based combine as the other events: 31 * token.hashCode() +
        // redemptionType.hashCode().
        int result = token.hashCode();
        result = 31 * result + redemptionType.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "RedemptionDetailsReceived(token=" + token + ", redemptionType=" + redemptionType + ")";
    }
}
