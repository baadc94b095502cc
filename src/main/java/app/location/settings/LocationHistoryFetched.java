/*
 * A location state that carries the fetched location history. Equality, hash and text form all
 * delegate to the list, so two states match when their lists hold equal elements in the same
 * order.
 */
package app.location.settings;

import builders.ListFormatter;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class LocationHistoryFetched extends LocationState {
    public final List locationHistory;

    /** The rows as a loader maps them; stored as an ArrayList copy. */
    public LocationHistoryFetched(List locationHistory) {
        this(new ArrayList(locationHistory));
    }

    /**
     * Stores the given ArrayList itself without copying, so later changes to that list show in
     * this state. Only the List overload wraps a new copy.
     */
    public LocationHistoryFetched(ArrayList locationHistory) {
        this.locationHistory = locationHistory;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof LocationHistoryFetched)) {
            return false;
        } else {
            return Intrinsics.areEqual(this.locationHistory, ((LocationHistoryFetched) (obj)).locationHistory);
        }
    }

    @Override
    public final int hashCode() {
        return locationHistory.hashCode();
    }

    @Override
    public final String toString() {
        return ListFormatter.appendListAndClose(new StringBuilder("LocationHistoryFetched(locationHistory="), locationHistory, ")");
    }
}
