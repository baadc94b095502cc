/*
 * Location2 holding a fixed latitude and longitude pair with value equality. Coordinates are
 * compared and hashed through their bit patterns, so equals and hashCode stay consistent for
 * special values.
 */
package model.location;

public final class CurrentLocation extends Location2 {
    public final double latitude;
    public final double longitude;

    public CurrentLocation(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;

    }

    @Override
    public double getLatitude() {
        return latitude;
    }

    @Override
    public double getLongitude() {
        return longitude;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CurrentLocation)) return false;

        CurrentLocation that = (CurrentLocation) o;

        // Double.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0,
        // which matches the bit-based hashCode below.
        if (Double.compare(that.latitude, latitude) != 0) return false;
        return Double.compare(that.longitude, longitude) == 0;
    }

    @Override
    public int hashCode() {
        long temp = Double.doubleToLongBits(latitude);
        // Folds the 64-bit pattern into an int by XOR-ing its high and low halves, as
        // Double.hashCode does.
        int result = (int) (temp ^ (temp >>> 32));
        temp = Double.doubleToLongBits(longitude);
        result = 31 * result + (int) (temp ^ (temp >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "CurrentLocation(latitude=" + latitude + ", longitude=" + longitude + ")";
    }
}
