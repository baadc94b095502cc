/*
 * Shows on a native map the points and bounds that MapPlugin stored on EntertainmentApp. Each
 * resume centres and zooms the map to the stored bounds, adds a my-location overlay and builds the
 * pin overlay in a background task. Touching the map hides the pin popup. Tapping a popup finishes
 * the activity with a javascript-scheme URI whose query is the tapped point's callback string,
 * which EntertainmentActivity runs in the page. MapOverlay reads mapView, pinIcon and popupView,
 * so onCreate sets them before any overlay is built.
 */
package com.obralix.coupons;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.maps.GeoPoint;
import com.google.android.maps.MapActivity;
import com.google.android.maps.MapController;
import com.google.android.maps.MapView;
import com.google.android.maps.MyLocationOverlay;
import com.google.android.maps.Overlay;
import com.google.android.maps.OverlayItem;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NativeMap extends MapActivity implements View.OnTouchListener {

	MapController mapController;
	MapView mapView;
	Drawable pinIcon;
	RelativeLayout popupView;

	private List<Overlay> mapOverlays;
	NativeMap self = this;
	LinearLayout linearLayout;
	MyLocationOverlay myLocationOverlay;

	/**
	 * Scales degrees to the microdegree integers GeoPoint takes; 40.7128 becomes 40712800.
	 */
	double coordMultiplier = Math.pow(10, 6);
	
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.map);
		
		mapView = (MapView) findViewById(R.id.mapview);
		mapView.setOnTouchListener(this);
		mapView.setBuiltInZoomControls(true);

		mapOverlays = mapView.getOverlays();

		popupView = (RelativeLayout) findViewById(R.id.popup);
		pinIcon = getResources().getDrawable(R.drawable.map_pin);
		mapController = mapView.getController();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, not only the first, so the display reads the currently stored
		// bounds and points each time.
		createMapDisplay();
	}

	@Override
	public void onPause() {
		// Stops location updates while paused; createMapDisplay, run from onResume, creates this
		// overlay.
		myLocationOverlay.disableMyLocation();
		super.onPause();
	}

	@Override
	protected boolean isRouteDisplayed() {
		return false;
	}

	private void createMapDisplay() {
		// Get data from phonegap plugin call
		EntertainmentApp app = ((EntertainmentApp) getApplication());
		JSONObject bounds = app.mapBounds;

		try {
			double nL = bounds.getDouble("northLatitude");
			double sL = bounds.getDouble("southLatitude");
			double eL = bounds.getDouble("eastLongitude");
			double wL = bounds.getDouble("westLongitude");

			// The centre is the midpoint of the bounds; north 41.0 and south 40.0 give 40500000.
			int latCtrE6 = (int) (((nL + sL) * coordMultiplier) / 2);
			int lonCtrE6 = (int) (((eL + wL) * coordMultiplier) / 2);

			mapController.setCenter(new GeoPoint(latCtrE6, lonCtrE6));

			// The spans are north minus south and east minus west in microdegrees; 41.0 and 40.0
			// give 1000000, and zoomToSpan picks a zoom that fits them.
			int latSpanE6 = (int) ((nL - sL) * coordMultiplier);
			int lonSpanE6 = (int) ((eL - wL) * coordMultiplier);

			mapController.zoomToSpan(latSpanE6, lonSpanE6);

		} catch (JSONException e) {
			LongLog.e("JSON Exception getting center", e.toString());
		}

		myLocationOverlay = new MyLocationOverlay(self,
				mapView);
		myLocationOverlay.enableMyLocation();
		mapView.getOverlays().add(myLocationOverlay);

		JSONArray pts = app.mapPoints;
		// Pins are built off the main thread, and onPostExecute adds the finished overlay back on
		// it.
		new AddPointsTask().execute(pts);
	}

	@Override
	public boolean onTouch(View v, MotionEvent e) {
		if (v instanceof MapView) {
			// Any touch on the map hides the popup; returning false lets the map still handle the
			// touch for panning.
			popupView.setVisibility(View.GONE);
		}
		return false;
	}

	/**
	 * Interaction functions
	 */
	protected void showLocationDetailForIndex(int index) {
		Intent data = new Intent();

		EntertainmentApp app = ((EntertainmentApp) getApplication());
		JSONArray points = app.mapPoints;

		String jsCallback = "";
		try {
			// index is a position in mapPoints, not a pin index. A missing callback leaves an
			// empty string.
			jsCallback = points.getJSONObject(index).getString("callback");
		} catch (JSONException e) {
			// Missing callback: return an empty query
		}

		// Puts the callback in the query of a javascript-scheme URI, the only part
		// EntertainmentActivity reads.
		data.setData(new Uri.Builder().scheme("javascript").path("MapController").query(jsCallback).build());

		setResult(RESULT_OK, data);
		try{
			finish();
		} catch(NullPointerException e){
			// Fall back to building the URI without the builder.
			data.setData(Uri.parse("javascript://MapController?" + Uri.encode(jsCallback)));
			setResult(RESULT_OK, data);
			finish();

		}
	}

	/**
	 * Helpers
	 */
	private GeoPoint getCoordE6(JSONObject pt) {
		GeoPoint point;
		try {
			// Coordinates are truncated to microdegrees. A point missing either value gives null
			// and is logged.
			int lat = (int) (pt.getDouble("latitude") * coordMultiplier);
			int lng = (int) (pt.getDouble("longitude") * coordMultiplier);
			point = new GeoPoint(lat, lng);
		} catch (JSONException e) {
			point = null;
			LongLog.e("JSON Error Converting Point", e.toString());
		}
		return point;
	}

	/**
	 * Background task to build the pin overlay from the map points.
	 */
	private class AddPointsTask extends
			AsyncTask<JSONArray, Void, MapOverlay> {

		@Override
		protected MapOverlay doInBackground(JSONArray... args) {
			JSONArray pts = args[0];

			int len = pts.length();

			// Create a google maps overlay for the pins.
			MapOverlay itemizedOverlay = new MapOverlay(pinIcon, self);
			try {
				for (int i = 0; i < len; i++) {
					JSONObject ptInfo = pts.getJSONObject(i);
					GeoPoint point = getCoordE6(ptInfo);
					
					// A point without coordinates gets no pin, but i is still passed so each pin
					// maps back to its own place in mapPoints.
					if (point != null) {
						OverlayItem overlayitem = new OverlayItem(point,
								ptInfo.getString("title"),
								ptInfo.getString("subtitle"));
						itemizedOverlay.addOverlay(overlayitem, i);
					}
				}
			} catch (JSONException e) {
				LongLog.e("Map JSON Error", e.toString());
			}
			
			return itemizedOverlay;
		}

		@Override
		protected void onPostExecute(MapOverlay overlay) {
			// Runs on the main thread, where the map's overlay list is changed; postInvalidate
			// redraws the map with the pins.
			mapOverlays.add(overlay);
			mapView.postInvalidate();
		}
	}
}
