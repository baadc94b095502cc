/*
 * A location state that reports a new distance type as a string, compared by that string's value.
 */
package app.location.settings;

import format.StringFormatter;

import kotlin.jvm.internal.Intrinsics;

public final class DistanceTypeUpdated extends LocationState {
    public final String distanceType;

    public DistanceTypeUpdated(String distanceType) {
        this.distanceType = distanceType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof DistanceTypeUpdated)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.distanceType, ((DistanceTypeUpdated) (obj)).distanceType);
        }
    }

    @Override
    public final int hashCode() {
        // hashCode dereferences distanceType directly, so it needs a non-null value. Equals
        // compares through Intrinsics.areEqual, which also accepts null.
        int distanceType = this.distanceType.hashCode();
        return distanceType;
    }

    @Override
    public final String toString() {
        return StringFormatter.appendStringAndClose(new StringBuilder("DistanceTypeUpdated(distanceType="), distanceType, ")");
    }
}
