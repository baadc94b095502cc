/*
 * Event carrying the list of redemption types for a redeem confirmation; equality and hash code
 * delegate entirely to that list.
 */
package app.merchant.offers;

import java.util.List;
import java.util.Objects;

public final class DisplayRedeemConfirmation extends OfferEvent {
    public final List redemptionTypes;

    public DisplayRedeemConfirmation(List redemptionTypes) {
        this.redemptionTypes = redemptionTypes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DisplayRedeemConfirmation)) return false;

        DisplayRedeemConfirmation that = (DisplayRedeemConfirmation) other;
        if (!Objects.equals(redemptionTypes, that.redemptionTypes)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Delegating to List.hashCode makes the result depend on element order, matching the
        // List.equals used in equals.
        return redemptionTypes.hashCode();
    }

    @Override
    public String toString() {
        return "DisplayRedeemConfirmation(redemptionTypes=" + redemptionTypes + ")";
    }
}
