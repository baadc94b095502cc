/*
 * Opens the native offer action dialog for the web page. It reads an optional boolean from the
 * first argument and asks the hosting EntertainmentActivity to show the list, with or without a
 * remove option.
 */
package com.obralix.coupons;

import com.phonegap.api.Plugin;
import com.phonegap.api.PluginResult;

import org.json.JSONArray;
import org.json.JSONException;

public class ActionListPlugin extends Plugin {
	@Override
	public boolean isSynch(String action) {
		return true;
	}

	@Override
	public PluginResult execute(String action, JSONArray args, String callbackId) {
		boolean showRemove = false;
		try {
			// A missing or non-boolean first argument leaves showRemove false.
			showRemove = args.getBoolean(0);
		} catch (JSONException e) {
			// Missing or invalid flag: show the default list
		}
		EntertainmentActivity mainActivity = (EntertainmentActivity) ctx;
		PluginResult.Status status = PluginResult.Status.OK;
		String result = "";

		mainActivity.showOfferActionList(showRemove);

		return new PluginResult(status, result);
	}

}
