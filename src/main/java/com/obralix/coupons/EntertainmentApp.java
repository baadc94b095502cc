package com.obralix.coupons;

import android.app.Application;

import org.json.JSONArray;
import org.json.JSONObject;

public class EntertainmentApp extends Application {
	// Unique member instance for the map modal
	public JSONObject mapBounds;
	public JSONArray mapPoints;
}
