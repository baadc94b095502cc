package stores;

import app.offers.DistanceUnit;
import kotlin.Unit;

/** Where the unit of the search radius and of shown distances is kept. */
public interface DistanceStore {
    DistanceUnit getDistanceType();

    Unit setDistanceType(DistanceUnit value);

    /** Back to the default unit, miles. */
    default void clear() {
        setDistanceType(DistanceUnit.MILES);
    }
}
