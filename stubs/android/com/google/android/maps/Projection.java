// Stand-in for Projection of the Google Maps v1 add-on (not served here): map positions to screen pixels and back.
package com.google.android.maps;

import android.graphics.Point;

public interface Projection {
    Point toPixels(GeoPoint in, Point out);

    GeoPoint fromPixels(int x, int y);
}
