/*
 * Merchant row model: an id, a required name, an optional logo URL held as icon, and initials.
 * equals compares all four null-safely. hashCode counts a null icon as 0 but calls
 * initials.hashCode directly, so it throws NullPointerException when initials is null.
 */
package app.offers4;

import d9.StringFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class OfferMerchant extends OfferDetailItem {
    public final int merchantId;
    public final String name;
    public final String icon;
    public final String initials;

    public OfferMerchant(int merchantId, String name, String icon, String initials) {
        // A null name throws here, which lets hashCode fold name in through addHash without a null
        // branch.
        Intrinsics.checkNotNullParameter(name, "name");
        this.merchantId = merchantId;
        this.name = name;
        this.icon = icon;
        this.initials = initials;
    }

    /** The logo URL, as the merchant row holder loads it. */
    public final String getLogo() {
        return this.icon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfferMerchant)) {
            return false;
        }
        OfferMerchant offerMerchant = (OfferMerchant) obj;
        if (this.merchantId != offerMerchant.merchantId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, offerMerchant.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, offerMerchant.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.initials, offerMerchant.initials)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = StringFormatter.addHash(this.name, this.merchantId * 31, 31);
        String iconValue = this.icon;
        // initials is added last without a closing multiply by 31, after the icon's hash (0 when
        // null) has been folded in.
        return this.initials.hashCode() + ((hash + (iconValue == null ? 0 : iconValue.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return "OfferMerchant(merchantId=" + this.merchantId + ", name=" + this.name + ", icon=" + this.icon + ", initials=" + this.initials + ")";
    }
}
