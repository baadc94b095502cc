/*
 * An immutable pair of search radius and distance unit, defaulting to radius 0 in miles. The
 * static copy builds a new state in which each set mask bit replaces the passed argument with the
 * source state's value. Callers therefore override only the fields whose bit is clear.
 */
package app.location.settings;

import app.offers.DistanceUnit;

import kotlin.jvm.internal.Intrinsics;

public final class LocationSettingsState {
    public final int radius;
    public final DistanceUnit distanceType;

    public LocationSettingsState(int radius, DistanceUnit distanceType) {
        Intrinsics.checkNotNullParameter(distanceType, "distanceType");
        this.radius = radius;
        this.distanceType = distanceType;
    }

    // Bits in mask select which values are taken over from the given state.
    public static LocationSettingsState copy(LocationSettingsState locationSettingsState, int radius, DistanceUnit distanceType, int mask) {
        // For example, mask 1 takes the radius from the source and distanceType from the argument.
        // Mask 3 yields a state equal to the source.
        if ((mask & 1) != 0) {
            radius = locationSettingsState.radius;
        }
        if ((mask & 2) != 0) {
            distanceType = locationSettingsState.distanceType;
        }
        // getClass() throws NullPointerException on a null source, so a null source fails even
        // when the mask is 0 and no field of it was read.
        locationSettingsState.getClass();
        // distanceType must be non-null once the mask has been applied. A null argument is
        // accepted only when bit 2 replaces it.
        Intrinsics.checkNotNullParameter(distanceType, "distanceType");
        return new LocationSettingsState(radius, distanceType);
    }

    /** The search range, as the location change is reported (AnalyticsEventFactory.changeLocation). */
    public final int getLocation() {
        return radius;
    }

    /** A separate state with the same values. */
    public final LocationSettingsState copy() {
        return new LocationSettingsState(radius, distanceType);
    }

    public LocationSettingsState() {
        this(0, DistanceUnit.MILES);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof LocationSettingsState)) {
            return false;
        } else if (radius != (((LocationSettingsState) (obj)).radius)) {
            return false;
        } else {
            return distanceType == (((LocationSettingsState) (obj)).distanceType);
        }
    }

    @Override
    public final int hashCode() {
        // The radius is weighted by 31 and added to the unit's hash. For example, radius 10
        // contributes 310.
        return distanceType.hashCode() + (31 * radius);
    }

    @Override
    public final String toString() {
        return "LocationSettingsState(radius=" + radius + ", distanceType=" + distanceType + ")";
    }
}
