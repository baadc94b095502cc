// Stand-in for MapController of the Google Maps v1 add-on (not served here): moves the MapView's centre and span.
package com.google.android.maps;

public class MapController {
    private final MapView mapView;

    MapController(MapView mapView) {
        this.mapView = mapView;
    }

    public void setCenter(GeoPoint point) {
        mapView.center = point;
        mapView.invalidate();
    }

    public void zoomToSpan(int latSpanE6, int lonSpanE6) {
        mapView.latSpanE6 = Math.max(1, latSpanE6);
        mapView.lonSpanE6 = Math.max(1, lonSpanE6);
        mapView.invalidate();
    }
}
