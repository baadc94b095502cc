/*
 * The location screen's starting state. It holds the search radius as a number and as display text
 * with its unit, the distance type, and flags for using the device location and for a fixed
 * location. Equality compares all five fields, and hashCode folds them in the same order with
 * multiplier 31.
 */
package app.location.settings;

import format.StringFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class LocationInitial extends LocationState {
    public final int searchRadius;
    public final String radiusWithDistanceType;
    public final String distanceType;
    public final boolean usingMyLocation;
    public final boolean isFixedLocation;

    public LocationInitial(int searchRadius, String radiusWithDistanceType, String distanceType, boolean usingMyLocation, boolean isFixedLocation) {
        super();
        // Only radiusWithDistanceType is checked here. distanceType may be null, and equals
        // handles that through Intrinsics.areEqual.
        Intrinsics.checkNotNullParameter(radiusWithDistanceType, "radiusWithDistanceType");
        this.searchRadius = searchRadius;
        this.radiusWithDistanceType = radiusWithDistanceType;
        this.distanceType = distanceType;
        this.usingMyLocation = usingMyLocation;
        this.isFixedLocation = isFixedLocation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof LocationInitial)) {
            return false;
        } else if (searchRadius != (((LocationInitial) (obj)).searchRadius)) {
            return false;
        } else if (!Intrinsics.areEqual(radiusWithDistanceType, ((LocationInitial) (obj)).radiusWithDistanceType)) {
            return false;
        } else if (!Intrinsics.areEqual(distanceType, ((LocationInitial) (obj)).distanceType)) {
            return false;
        } else if (usingMyLocation != (((LocationInitial) (obj)).usingMyLocation)) {
            return false;
        } else {
            return isFixedLocation == (((LocationInitial) (obj)).isFixedLocation);
        }
    }

    @Override
    public final int hashCode() {
        int result = searchRadius * 31;
        result = StringFormatter.addHash(radiusWithDistanceType, result, 31);
        // The booleans contribute 1231 for true and 1237 for false, the same constants
        // Boolean.hashCode uses. For example, searchRadius 5 starts the fold at 155 before the
        // strings are mixed in.
        return (StringFormatter.addHash(distanceType, result, 31) + (usingMyLocation ? 1231 : 1237)) * 31 + (isFixedLocation ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        // The text form is labelled "Initial(" rather than with the full class name.
        return "Initial(searchRadius=" + searchRadius + ", radiusWithDistanceType=" + radiusWithDistanceType + ", distanceType=" + distanceType + ", usingMyLocation=" + usingMyLocation + ", isFixedLocation=" + isFixedLocation + ")";
    }
}
