/*
 * Location row model for one merchant location, with address required and checked at construction.
 * The phone number, distance text, selection text, map URI and coordinates may be null; equals
 * compares them null-safely and hashCode counts each as 0. equals and hashCode cover all nine
 * fields, and toString labels the object Location.
 */
package app.offers4;

import app.offers.Coordinates2;

import d9.StringFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class Location2 extends OfferDetailItem {
    public final int id;
    public final int merchantId;
    public final String address;
    public final String telephoneNumber;
    public final String distanceFromUser;
    public final int totalLocations;
    public final String locationSelectText;
    public final String mapUri;
    public final Coordinates2 coordinates;

    public Location2(int locationId, int merchantId, String address, String telephoneNumber, String distanceFromUser, int totalLocations, String locationSelectText, String mapUri, Coordinates2 coordinates) {
        Intrinsics.checkNotNullParameter(address, "address");
        // The constructor's locationId is stored as id, the name that equals, hashCode and
        // toString use.
        this.id = locationId;
        this.merchantId = merchantId;
        this.address = address;
        this.telephoneNumber = telephoneNumber;
        this.distanceFromUser = distanceFromUser;
        this.totalLocations = totalLocations;
        this.locationSelectText = locationSelectText;
        this.mapUri = mapUri;
        this.coordinates = coordinates;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Location2)) {
            return false;
        }
        Location2 location = (Location2) obj;
        if (this.id != location.id) {
            return false;
        }
        if (this.merchantId != location.merchantId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.address, location.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.telephoneNumber, location.telephoneNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distanceFromUser, location.distanceFromUser)) {
            return false;
        }
        if (this.totalLocations != location.totalLocations) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locationSelectText, location.locationSelectText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mapUri, location.mapUri)) {
            return false;
        }
        // Coordinates2 is compared through its own equals, and two nulls count as equal.
        if (!Intrinsics.areEqual(this.coordinates, location.coordinates)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from (id * 31 + merchantId) * 31; for example, id 4 and merchantId 7 give (124 +
        // 7) * 31 = 4061. address is then folded in through StringFormatter.addHash.
        int hash = StringFormatter.addHash(this.address, ((this.id * 31) + this.merchantId) * 31, 31);
        String telephoneNumberValue = this.telephoneNumber;
        int hash2 = (hash + (telephoneNumberValue == null ? 0 : telephoneNumberValue.hashCode())) * 31;
        String distanceValue = this.distanceFromUser;
        // totalLocations is added as a raw int after the distance text.
        int hash3 = (((hash2 + (distanceValue == null ? 0 : distanceValue.hashCode())) * 31) + this.totalLocations) * 31;
        String selectTextValue = this.locationSelectText;
        int hash4 = (hash3 + (selectTextValue == null ? 0 : selectTextValue.hashCode())) * 31;
        String mapUriValue = this.mapUri;
        int hash5 = (hash4 + (mapUriValue == null ? 0 : mapUriValue.hashCode())) * 31;
        Coordinates2 coordinatesValue = this.coordinates;
        // coordinates is last and is added without a closing multiply by 31.
        return hash5 + (coordinatesValue != null ? coordinatesValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints as Location(...) rather than with the class name, and includes every field.
        return "Location(id=" + this.id + ", merchantId=" + this.merchantId + ", address=" + this.address + ", telephoneNumber=" + this.telephoneNumber + ", distanceFromUser=" + this.distanceFromUser + ", totalLocations=" + this.totalLocations + ", locationSelectText=" + this.locationSelectText + ", mapUri=" + this.mapUri + ", coordinates=" + this.coordinates + ")";
    }
}
