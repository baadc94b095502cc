/*
 * Offer row model: id, an optional location id, text, a list of redemption types, int icon, tint
 * and text colour values, an optional background colour and an optional unavailable reason. text
 * and redemptionTypes are checked non-null at construction, which lets hashCode call
 * redemptionTypes.hashCode directly. Equality covers all nine fields, and toString prints the
 * object as Offer.
 */
package app.offers4;

import com.obralix.coupons.domain.offers.model.OfferUnavailableReason;

import java.util.List;

import d9.StringFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class Offer2 extends OfferDetailItem {
    public final int id;
    public final Integer locationId;
    public final String text;
    public final List redemptionTypes;
    public final int icon;
    public final Integer backgroundColour;
    public final int iconTint;
    public final int textColor;
    public final OfferUnavailableReason unavailableReason;

    public Offer2(int id, Integer locationId, String text, List redemptionTypes, int icon, Integer backgroundColour, int iconTint, int textColor, OfferUnavailableReason unavailableReason) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(redemptionTypes, "redemptionTypes");
        this.id = id;
        this.locationId = locationId;
        this.text = text;
        this.redemptionTypes = redemptionTypes;
        this.icon = icon;
        this.backgroundColour = backgroundColour;
        this.iconTint = iconTint;
        this.textColor = textColor;
        this.unavailableReason = unavailableReason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Offer2)) {
            return false;
        }
        Offer2 offer = (Offer2) obj;
        if (this.id != offer.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locationId, offer.locationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.text, offer.text)) {
            return false;
        }
        // Compared through the list's equals, so lists with equal elements in the same order
        // match.
        if (!Intrinsics.areEqual(this.redemptionTypes, offer.redemptionTypes)) {
            return false;
        }
        if (this.icon != offer.icon) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backgroundColour, offer.backgroundColour)) {
            return false;
        }
        if (this.iconTint != offer.iconTint) {
            return false;
        }
        if (this.textColor != offer.textColor) {
            return false;
        }
        // unavailableReason is compared by reference; two nulls match.
        if (this.unavailableReason != offer.unavailableReason) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = this.id * 31;
        Integer locationIdValue = this.locationId;
        // redemptionTypes' hash is added to the result of folding text in through addHash; that
        // sum is multiplied by 31, icon is added, and the total is multiplied by 31 again.
        int hash2 = (((this.redemptionTypes.hashCode() + StringFormatter.addHash(this.text, (hash + (locationIdValue == null ? 0 : locationIdValue.hashCode())) * 31, 31)) * 31) + this.icon) * 31;
        Integer backgroundValue = this.backgroundColour;
        // For example, hash2 = 100, a null background, iconTint 2 and textColor 3 give ((100 * 31
        // + 2) * 31 + 3) * 31 = 2981115.
        int hash3 = (((((hash2 + (backgroundValue == null ? 0 : backgroundValue.hashCode())) * 31) + this.iconTint) * 31) + this.textColor) * 31;
        OfferUnavailableReason offerUnavailableReason = this.unavailableReason;
        // A null reason adds 0, and the last term has no closing multiply by 31.
        return hash3 + (offerUnavailableReason != null ? offerUnavailableReason.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Offer(id=" + this.id + ", locationId=" + this.locationId + ", text=" + this.text + ", redemptionTypes=" + this.redemptionTypes + ", icon=" + this.icon + ", backgroundColour=" + this.backgroundColour + ", iconTint=" + this.iconTint + ", textColor=" + this.textColor + ", unavailableReason=" + this.unavailableReason + ")";
    }
}
