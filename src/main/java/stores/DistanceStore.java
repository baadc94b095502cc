package stores;

import app.offers.DistanceUnit;
import kotlin.Unit;

/** The distance unit setting (PREF_KEY_DISTANCE_TYPE). */
public interface DistanceStore {
    DistanceUnit getDistanceType();

    Unit setDistanceType(DistanceUnit value);
}
