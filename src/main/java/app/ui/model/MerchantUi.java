/*
 * Immutable list-item value describing a merchant: identity, display strings, per-category offer
 * counts, totalLocations as text, and the favourite and featured flags. equals and hashCode cover
 * all sixteen fields in the constructor's parameter order, which differs from the field
 * declaration order. A field added later must go into the constructor, equals, hashCode and
 * toString together, so that equal objects keep hashing alike.
 */
package app.ui.model;

import app.util.StringFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class MerchantUi extends ListItem {
    public final String address;
    public final String distanceFromMe;
    /**
     * Primitive, so always true or false, unlike isFeatured, whose null is a third state that
     * equals treats as distinct from false.
     */
    public final boolean isFavourite;
    public final Boolean isFeatured;
    public final String image;
    public final String initials;
    public final int totalActivityOffers;
    public final int totalDiningOffers;
    public final int totalOnlineOffers;
    public final String totalLocations;
    public final int totalShoppingOffers;
    public final int totalServicesOffers;
    public final int totalTravelOffers;

    public final String name;
    public final String merchantImage;
    public final int id;

    public MerchantUi(int id, String name, String initials, String address, String merchantImage, String image, String distanceFromMe, int totalDiningOffers, int totalShoppingOffers, int totalActivityOffers, int totalTravelOffers, int totalServicesOffers, int totalOnlineOffers, String totalLocations, boolean isFavourite, Boolean isFeatured) {
        // Only name and initials are checked for null; every other reference field may be null and
        // is handled as such in equals and hashCode.
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(initials, "initials");
        this.id = id;
        this.name = name;
        this.initials = initials;
        this.address = address;
        this.merchantImage = merchantImage;
        this.image = image;
        this.distanceFromMe = distanceFromMe;
        this.totalDiningOffers = totalDiningOffers;
        this.totalShoppingOffers = totalShoppingOffers;
        this.totalActivityOffers = totalActivityOffers;
        this.totalTravelOffers = totalTravelOffers;
        this.totalServicesOffers = totalServicesOffers;
        this.totalOnlineOffers = totalOnlineOffers;
        this.totalLocations = totalLocations;
        this.isFavourite = isFavourite;
        this.isFeatured = isFeatured;

    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof MerchantUi)) {
            return false;
        }

        MerchantUi otherMerchantUi = (MerchantUi) other;

        // id is compared first, so merchants with different ids are rejected before any string
        // comparison.
        if (this.id != otherMerchantUi.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, otherMerchantUi.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.initials, otherMerchantUi.initials)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, otherMerchantUi.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.merchantImage, otherMerchantUi.merchantImage)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, otherMerchantUi.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distanceFromMe, otherMerchantUi.distanceFromMe)) {
            return false;
        }
        if (this.totalDiningOffers != otherMerchantUi.totalDiningOffers) {
            return false;
        }
        if (this.totalShoppingOffers != otherMerchantUi.totalShoppingOffers) {
            return false;
        }
        if (this.totalActivityOffers != otherMerchantUi.totalActivityOffers) {
            return false;
        }
        if (this.totalTravelOffers != otherMerchantUi.totalTravelOffers) {
            return false;
        }
        if (this.totalServicesOffers != otherMerchantUi.totalServicesOffers) {
            return false;
        }
        if (this.totalOnlineOffers != otherMerchantUi.totalOnlineOffers) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalLocations, otherMerchantUi.totalLocations)) {
            return false;
        }
        // Example: two merchants identical except for isFeatured null versus false are unequal,
        // since areEqual(null, false) is false.
        if (this.isFavourite != otherMerchantUi.isFavourite) {
            return false;
        }

        return Intrinsics.areEqual(this.isFeatured, otherMerchantUi.isFeatured);

    }

    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field, with null counted
        // as 0, so a change to any one field normally changes the hash.
        int result = this.id * 31;

        // name and initials are never null after the constructor's checks, so they go through
        // StringFormatter.hashCombine without null guards.
        result = StringFormatter.hashCombine(this.name, result, 31);
        result = StringFormatter.hashCombine(this.initials, result, 31);

        String address = this.address;
        result = ((result + (address == null ? 0 : address.hashCode())) * 31);

        String merchantImage = this.merchantImage;
        result = (result + (merchantImage == null ? 0 : merchantImage.hashCode())) * 31;

        String image = this.image;
        result = (result + (image == null ? 0 : image.hashCode())) * 31;

        String distanceFromMe = this.distanceFromMe;
        // Example: with distanceFromMe null and totalDiningOffers 2, a running value R becomes (R
        // + 0) * 31 + 2.
        result = ((result + (distanceFromMe == null ? 0 : distanceFromMe.hashCode())) * 31) + this.totalDiningOffers;
        result = (result * 31) + this.totalShoppingOffers;
        result = (result * 31) + this.totalActivityOffers;
        result = (result * 31) + this.totalTravelOffers;
        result = (result * 31) + this.totalServicesOffers;
        result = (result * 31) + this.totalOnlineOffers;
        result = result * 31;

        String totalLocations = this.totalLocations;
        // isFavourite adds 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        result = (((result + (totalLocations == null ? 0 : totalLocations.hashCode())) * 31) + (this.isFavourite ? 1231 : 1237)) * 31;

        Boolean isFeatured = this.isFeatured;
        // A null isFeatured adds 0, so it hashes differently from false, which adds 1237 through
        // Boolean.hashCode.
        return result + (isFeatured != null ? isFeatured.hashCode() : 0);

    }

    public String toString() {
        // Lists all sixteen fields in constructor order using plain concatenation, so null fields
        // appear as the text null.
        return "MerchantUi(id=" + this.id + ", name=" + this.name + ", initials=" + this.initials + ", address=" + this.address + ", merchantImage=" + this.merchantImage + ", image=" + this.image + ", distanceFromMe=" + this.distanceFromMe + ", totalDiningOffers=" + this.totalDiningOffers + ", totalShoppingOffers=" + this.totalShoppingOffers + ", totalActivityOffers=" + this.totalActivityOffers + ", totalTravelOffers=" + this.totalTravelOffers + ", totalServicesOffers=" + this.totalServicesOffers + ", totalOnlineOffers=" + this.totalOnlineOffers + ", totalLocations=" + this.totalLocations + ", isFavourite=" + this.isFavourite + ", isFeatured=" + this.isFeatured + ")";
    }
}
