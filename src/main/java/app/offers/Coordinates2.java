/*
 * Immutable pair of double latitude and longitude with value equality. equals and hashCode both
 * work on the exact bit patterns of the two doubles, so they agree on every input.
 */
package app.offers;

public final class Coordinates2 {
    public final double latitude;
    public final double longitude;

    public Coordinates2(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Coordinates2)) {
            return false;
        } else {
            Coordinates2 that = (Coordinates2)other;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, matching
            // the bit-based hash below.
            if (Double.compare(this.latitude, that.latitude) != 0) {
                return false;
            } else {
                return Double.compare(this.longitude, that.longitude) == 0;
            }
        }
    }

    public int hashCode() {
        long bits = Double.doubleToLongBits(this.latitude);
        // Folds the 64 bits into 32 by xoring the high half onto the low half: 0.0 gives 0, -0.0
        // gives Integer.MIN_VALUE.
        int latitudeHash = (int)(bits ^ bits >>> 32);
        bits = Double.doubleToLongBits(this.longitude);
        return latitudeHash * 31 + (int)(bits ^ bits >>> 32);
    }

    public String toString() {
        return "Coordinates(latitude=" + this.latitude + ", longitude=" + this.longitude + ")";
    }
}
