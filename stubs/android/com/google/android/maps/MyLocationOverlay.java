// Stand-in for MyLocationOverlay of the Google Maps v1 add-on (not served here): the device's position is not
// tracked, so enabling it reports that no location source was enabled.
package com.google.android.maps;

import android.content.Context;

public class MyLocationOverlay extends Overlay {
    public MyLocationOverlay(Context context, MapView mapView) {
    }

    public boolean enableMyLocation() {
        return false;
    }

    public void disableMyLocation() {
    }
}
