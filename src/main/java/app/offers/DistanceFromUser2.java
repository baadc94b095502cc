/*
 * Immutable holder of one distance in kilometres and in miles. The two floats are stored as given,
 * and nothing here converts one to the other or checks that they agree.
 */
package app.offers;

public final class DistanceFromUser2 {
    public final float inKilometers;
    public final float inMiles;

    public DistanceFromUser2(float inKilometers, float inMiles) {
        this.inKilometers = inKilometers;
        this.inMiles = inMiles;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DistanceFromUser2)) {
            return false;
        } else {
            DistanceFromUser2 that = (DistanceFromUser2)other;
            // Float.compare makes NaN equal to itself and separates 0.0f from -0.0f, the same
            // cases floatToIntBits distinguishes in hashCode.
            if (Float.compare(this.inKilometers, that.inKilometers) != 0) {
                return false;
            } else {
                return Float.compare(this.inMiles, that.inMiles) == 0;
            }
        }
    }

    public int hashCode() {
        // With inKilometers 0.0f and inMiles 1.0f the result is 0 * 31 + 1065353216, the bit
        // pattern of 1.0f; larger products wrap in int arithmetic.
        return Float.floatToIntBits(this.inKilometers) * 31 + Float.floatToIntBits(this.inMiles);
    }

    public String toString() {
        return "DistanceFromUser(inKilometers=" + this.inKilometers + ", inMiles=" + this.inMiles + ")";
    }
}
