/*
 * Shows or hides one loading dialog for the web page. The action "show" displays it and any other
 * action dismisses it; the dialog is created on first use and reused afterwards.
 */
package com.obralix.coupons;

import android.app.ProgressDialog;

import com.phonegap.api.Plugin;
import com.phonegap.api.PluginResult;

import org.json.JSONArray;

public class ProgressDialogPlugin extends Plugin {
	private ProgressDialog dialog;

	@Override
	public boolean isSynch(String action) {
		return true;
	}

	@Override
	public PluginResult execute(String action, JSONArray args, String callbackId) {
		if (dialog == null) {
			dialog = new ProgressDialog(ctx);
			dialog.setMessage("Loading...");
			dialog.setIndeterminate(false);
		}

		if (action.equals("show")) {
			dialog.show();
		} else {
			dialog.dismiss();
		}

		return new PluginResult(PluginResult.Status.NO_RESULT);
	}
}
