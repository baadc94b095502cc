package app.offers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Unit of the search radius and of shown distances; {@link #key} is the stored preference value. */
public enum DistanceUnit {
    MILES("miles"),
    KILOMETERS("kilometers");

    public static final List<DistanceUnit> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String key;

    DistanceUnit(String key) {
        this.key = key;
    }
}
