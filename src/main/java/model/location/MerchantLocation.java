/*
 * Merchant location with an id, name, initials, address, optional logo and coordinates, exposed
 * through the Location2 accessors. Only name and address are checked for null; initials and
 * logoImage may be absent, and equals compares them null-safely. All seven fields take part in
 * equality.
 */
package model.location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.Intrinsics;

public final class MerchantLocation extends Location2 {

    public final int id;

    /** Name of the merchant. */
    @NonNull
    public final String name;

    /** Initials of the merchant. */
    public final String initials;

    /** Address of the merchant. */
    @NonNull
    public final String address;

    /** Logo image of the merchant, if any. */
    @Nullable
    public final String logoImage;

    /** Coordinates of the location. */
    public final double latitude;

    /** Coordinates of the location. */
    public final double longitude;

    /**
     * Only name and address are checked for null before assignment; initials and logoImage are
     * stored as given, even when null.
     */
    public MerchantLocation(int id, @NonNull String name, String initials, @NonNull String address, @Nullable String logoImage,  double latitude, double longitude) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(address, "address");
        this.id = id;
        this.name = name;
        this.initials = initials;
        this.address = address;
        this.logoImage = logoImage;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public double getLatitude() {
        return this.latitude;
    }

    @Override
    public double getLongitude() {
        return this.longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MerchantLocation)) return false;

        MerchantLocation that = (MerchantLocation) o;

        // The integer id is checked first because it is the cheapest comparison and usually
        // settles a mismatch at once.
        if (id != that.id) return false;
        if (!name.equals(that.name)) return false;
        // initials is compared null-safely: both null match, and one null against a value does
        // not.
        if (initials != null ? !initials.equals(that.initials) : that.initials != null) return false;
        if (!address.equals(that.address)) return false;
        if (logoImage != null ? !logoImage.equals(that.logoImage) : that.logoImage != null)
            return false;
        // Coordinates use Double.compare, so NaN matches NaN and 0.0 does not match -0.0, in line
        // with the doubleToLongBits hashing.
        if (Double.compare(that.latitude, latitude) != 0) return false;
        return Double.compare(that.longitude, longitude) == 0;
    }

    @Override
    public int hashCode() {
        // Seeds with id and folds in each field with the multiplier 31; an absent logoImage adds
        // 0, and each coordinate contributes the XOR of the high and low halves of its 64-bit
        // pattern.
        int result = id;
        result = 31 * result + name.hashCode();
        result = 31 * result + initials.hashCode();
        result = 31 * result + address.hashCode();
        result = 31 * result + (logoImage != null ? logoImage.hashCode() : 0);
        long temp = Double.doubleToLongBits(latitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(longitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        // Absent initials or logoImage print as "null" through string concatenation.
        return "MerchantLocation(id=" + id + ", name=" + name + ", initials=" + initials + ", address=" + address + ", logoImage=" + logoImage + ", latitude=" + latitude + ", longitude=" + longitude + ")";
    }
}
