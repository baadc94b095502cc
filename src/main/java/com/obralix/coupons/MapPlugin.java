/*
 * Receives map commands from the web page. setPoints and centerAndShow store their data on
 * EntertainmentApp, where NativeMap reads it, and show starts NativeMap for a result. init and
 * hide only log or do nothing, and unknown actions still return OK. A JSON error in the arguments
 * returns JSON_EXCEPTION.
 */
package com.obralix.coupons;

import android.content.Intent;
import android.util.Log;

import com.phonegap.api.Plugin;
import com.phonegap.api.PluginResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MapPlugin extends Plugin {
	/**
	 * EntertainmentActivity.onActivityResult compares against this code to recognise the script
	 * the map returns.
	 */
	static int REQUEST_CODE = 1;

	@Override
	public PluginResult execute(String action, JSONArray args, String callbackId) {
		PluginResult result;
		PluginResult.Status status = PluginResult.Status.OK;

		try {
			String output = "";
			Log.i("MAP args for " + action, args.toString());
			if (action.equals("init")) {
				init();
			} else if (action.equals("setPoints")) {
				JSONObject obj = args.getJSONObject(0);
				// The points arrive as a JSON string inside the first argument object, so they are
				// parsed a second time.
				JSONArray mapPoints = new JSONArray((String) obj.get("points"));
				setPoints(mapPoints);
			} else if (action.equals("centerAndShow")) {
				JSONObject bounds = args.getJSONObject(0);
				centerAndShow(bounds);
			} else if (action.equals("show")) {
				show();
			} else if (action.equals("hide")) {
				hide();
			} 

			result = new PluginResult(status, output);
		} catch (JSONException e) {
			LongLog.e("JSON Parse Error", e.toString());
			result = new PluginResult(PluginResult.Status.JSON_EXCEPTION);
		}

		return result;
	}

	@Override
	public boolean isSynch(String action) {
		return true;
	}

	public void init() {
	}
	
	public void setPoints(JSONArray points) {
		Log.i("Map setPoints", points.toString());
		EntertainmentApp app = (EntertainmentApp) ctx.getApplication();
		app.mapPoints = points;
	}

	public void centerAndShow(JSONObject bounds) {
		Log.i("Map centerAndShow", "centerAndShow " + bounds.toString());
		EntertainmentApp app = (EntertainmentApp) ctx.getApplication();
		app.mapBounds = bounds;
		// Bounds are stored before show because NativeMap reads them when it resumes.
		show();
	}

	public void show() {
		Log.i("Map show", "Map.show CALLED");

		Intent myIntent = new Intent(ctx, NativeMap.class);
		EntertainmentActivity mainActivity = (EntertainmentActivity) ctx;
		// Tells the page the map is opening before the map activity starts.
		mainActivity.onMapActivityStart();
		ctx.startActivityForResult((Plugin) this, myIntent, REQUEST_CODE); //launch map
	}

	public void hide() {
		Log.i("Map hide", "hide CALLED");
	}
}
