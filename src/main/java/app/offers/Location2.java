/*
 * Immutable value describing one place: numeric id, display address, country code, and an optional
 * phone, coordinates, distance and map asset. equals compares all seven fields in constructor
 * order and hashCode mixes them in the same order, so two locations with the same id but a
 * different address or distance are distinct. Nested Coordinates2 and DistanceFromUser2 take part
 * through their own equals and hashCode.
 */
package app.offers;

import com.obralix.coupons.domain.offers.model.Asset;
import kotlin.jvm.internal.Intrinsics;

public final class Location2 {
    public final Coordinates2 coordinates;
    public final String countryCode;
    public final DistanceFromUser2 distanceFromUser;
    public final int id;
    public final Asset map;
    public final String addressDisplayText;
    public final String telephoneNumber;

    /**
     * Only addressDisplayText and countryCode go through Intrinsics.checkNotNullParameter. telephoneNumber, coordinates,
     * distanceFromUser and map may be null, and each hashes as 0 when null.
     */
    public Location2(int id, String addressDisplayText, String countryCode, String telephoneNumber, Coordinates2 coordinates, DistanceFromUser2 distanceFromUser, Asset map) {
        Intrinsics.checkNotNullParameter(addressDisplayText, "addressDisplayText");
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        this.id = id;
        this.addressDisplayText = addressDisplayText;
        this.countryCode = countryCode;
        this.telephoneNumber = telephoneNumber;
        this.coordinates = coordinates;
        this.distanceFromUser = distanceFromUser;
        this.map = map;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Location2)) {
            return false;
        } else {
            Location2 that = (Location2)other;
            // The int id is compared first, so locations with different ids return false before
            // any string or nested-object comparison runs.
            if (this.id != that.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.addressDisplayText, that.addressDisplayText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.countryCode, that.countryCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.telephoneNumber, that.telephoneNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.coordinates, that.coordinates)) {
                return false;
            } else if (!Intrinsics.areEqual(this.distanceFromUser, that.distanceFromUser)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.map, that.map);
            }
        }
    }

    public int hashCode() {
        // Each step adds one field's hash and multiplies by 31, so swapping two fields changes the
        // result. Every field that equals compares is mixed in, which keeps equal objects at equal
        // hashes; overflow simply wraps in int arithmetic.
        int result = this.id * 31;
        result = (this.addressDisplayText.hashCode() + result) * 31;
        result = (this.countryCode.hashCode() + result) * 31;
        String telephoneNumber = this.telephoneNumber;
        result = (result + (telephoneNumber == null ? 0 : telephoneNumber.hashCode())) * 31;
        Coordinates2 coordinates = this.coordinates;
        result = (result + (coordinates == null ? 0 : coordinates.hashCode())) * 31;
        DistanceFromUser2 distanceFromUser = this.distanceFromUser;
        result = (result + (distanceFromUser == null ? 0 : distanceFromUser.hashCode())) * 31;
        Asset map = this.map;
        return result + (map == null ? 0 : map.hashCode());
    }

    public String toString() {
        // Null fields print as "null", and nested values print through their own toString, e.g.
        // coordinates=Coordinates(latitude=..., longitude=...).
        StringBuilder builder = new StringBuilder("Location(id=");
        builder.append(this.id);
        builder.append(", addressDisplayText=");
        builder.append(this.addressDisplayText);
        builder.append(", countryCode=");
        builder.append(this.countryCode);
        builder.append(", telephoneNumber=");
        builder.append(this.telephoneNumber);
        builder.append(", coordinates=");
        builder.append(this.coordinates);
        builder.append(", distanceFromUser=");
        builder.append(this.distanceFromUser);
        builder.append(", map=");
        builder.append(this.map);
        builder.append(")");
        return builder.toString();
    }
}
