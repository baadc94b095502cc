// Stand-in for MapActivity of the Google Maps v1 add-on (not served here; the map renderer is not rebuilt):
// the activity base that hosts a MapView.
package com.google.android.maps;

import android.app.Activity;

public abstract class MapActivity extends Activity {
    protected abstract boolean isRouteDisplayed();
}
