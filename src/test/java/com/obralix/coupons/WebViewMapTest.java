package com.obralix.coupons;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.maps.MapView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The old web-view app's map: the points the page hands over become pins; a tapped pin's popup returns its callback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = EntertainmentApp.class)
public class WebViewMapTest {

    @Test
    public void tappedPinReturnsItsCallback() throws Exception {
        EntertainmentApp app = (EntertainmentApp) org.robolectric.RuntimeEnvironment.getApplication();
        app.mapBounds = new JSONObject("{\"northLatitude\":40.8,\"southLatitude\":40.6,\"eastLongitude\":-73.9,\"westLongitude\":-74.1}");
        app.mapPoints = new JSONArray("[{\"latitude\":40.7,\"longitude\":-74.0,\"title\":\"Cafe\",\"subtitle\":\"2 offers\",\"callback\":\"MerchantController.show(7)\"}]");

        NativeMap map = Robolectric.buildActivity(NativeMap.class).setup().get();
        MapView mapView = map.findViewById(R.id.mapview);
        // the pins are built on a background task and added on the main thread
        for (int i = 0; i < 500 && mapView.getOverlays().size() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        mapView.layout(0, 0, 400, 400);
        assertEquals(2, mapView.getOverlays().size());
        // the pin is at the centre of the bounds, so at the centre of the view
        mapView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 200, 195, 0));

        View popup = map.findViewById(R.id.popup);
        assertEquals(View.VISIBLE, popup.getVisibility());
        assertEquals("Cafe", ((TextView) map.findViewById(R.id.popup_title)).getText().toString());
        popup.performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        Intent result = shadowOf(map).getResultIntent();
        assertEquals("MerchantController.show(7)", result.getData().getQuery());
    }
}
