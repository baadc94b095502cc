package app.location.util;

import android.location.Location;

/**
 * Interface for live location update listener
 */
public interface LocationUpdateListener {
    void onLocationChanged(Location location);
}
