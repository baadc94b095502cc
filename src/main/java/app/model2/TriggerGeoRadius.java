/*
 * Plain mutable holder for a latitude, longitude and radius with value-based equality. equals
 * compares each field with Double.compare, so NaN equals NaN and 0.0 differs from -0.0. hashCode
 * uses doubleToLongBits to match that rule.
 */
package app.model2;

public final class TriggerGeoRadius {

    public double latitude;
    public double longitude;
    public double radius;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TriggerGeoRadius)) {
            return false;
        }
        TriggerGeoRadius other = (TriggerGeoRadius) obj;
        // Double.compare is used instead of == so that equals stays consistent with the bit-based
        // hashCode below.
        if (Double.compare(this.latitude, other.latitude) != 0) {
            return false;
        }
        if (Double.compare(this.longitude, other.longitude) != 0) {
            return false;
        }
        return Double.compare(this.radius, other.radius) == 0;
    }

    @Override
    public final int hashCode() {
        long bits = Double.doubleToLongBits(this.latitude);
        // Folds the 64-bit pattern into an int by XORing its high half into its low half.
        int latitudeHash = (int) (bits ^ (bits >>> 32));
        long bits2 = Double.doubleToLongBits(this.longitude);
        int longitudeHash = (int) (bits2 ^ (bits2 >>> 32));
        long bits3 = Double.doubleToLongBits(this.radius);
        int radiusHash = (int) (bits3 ^ (bits3 >>> 32));
        // Computes (lat*31 + lon)*31 + radius; because the fields are mutable, changing one after
        // inserting the object into a hash-based collection changes its bucket.
        return radiusHash + ((longitudeHash + (latitudeHash * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "TriggerGeoRadius(latitude=" + this.latitude + ", longitude=" + this.longitude + ", radius=" + this.radius + ")";
    }
}
