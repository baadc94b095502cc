/*
 * Hosts the hybrid app. It loads the bundled web page into the PhoneGap web view, registers the
 * native plugins the page calls, and passes native events back to the page as JavaScript strings.
 * Menu choices switch the page's tabs, and the offer action dialog reports the chosen action to
 * OfferController. Orientation changes go to App.onOrientationChange. A script returned by the map
 * activity is run in the page.
 */
package com.obralix.coupons;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.phonegap.DroidGap;

public class EntertainmentActivity extends DroidGap {
	/**
	 * Reference to this activity, used as the dialog builder's context.
	 */
	private EntertainmentActivity self = this;
	/**
	 * The two dialog ids are passed to showDialog and come back in onCreateDialog. The two option
	 * constants are indexes into the dialog's item array, so SAVE_OR_REMOVE must stay 0 to match
	 * the first item.
	 */
	static final int DIALOG_OFFER_ACTIONS = 0;
	static final int DIALOG_OFFER_ACTIONS_WITH_REMOVE = 1;
	static final int DIALOG_OPTION_SAVE_OR_REMOVE = 0;
	static final int DIALOG_OPTION_EMAIL = 1;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.loadUrl("file:///android_asset/www/index.html");

		appView.setVerticalScrollbarOverlay(true);
		appView.setVerticalScrollBarEnabled(true);

		// Registers the service names the page uses to reach each plugin class. The classes are
		// named by string, so renaming a plugin class needs a matching change here.
		addService("Map", "com.obralix.coupons.MapPlugin");
		addService("ActionList",
				"com.obralix.coupons.ActionListPlugin");
		addService("ProgressIndicator",
				"com.obralix.coupons.ProgressDialogPlugin");
		addService("Directions",
				"com.obralix.coupons.DirectionsPlugin");
	
	}

	@Override
	public void onPause() {
		Log.i("MainActivity", "On Pause");
		super.onPause();
	}
	@Override
	public void onDestroy() {
		Log.i("MainActivity", "On Destroy");
		super.onDestroy();
	}
	@Override
	public void onStart() {
		Log.i("MainActivity", "On Start");
		super.onStart();
	}
	@Override
	public void onStop() {
		Log.i("MainActivity", "On Stop");
		super.onStop();
	}
	public void onResume() {
		Log.i("MainActivity", "On Resume");
		super.onResume();
	}
	public void onRestart() {
		Log.i("MainActivity", "On Restart");
		super.onRestart();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Sends the new orientation, an int constant of Configuration, to the page before the
		// superclass handles the change.
		sendJavascript("App.onOrientationChange("+Integer.toString(newConfig.orientation)+");");
		super.onConfigurationChanged(newConfig);
	}

	/**
	 * Menu / Button bar management
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.main_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Items handled here return true, and any other item returns the superclass's result.
		boolean retValue = true;
		switch (item.getItemId()) {
		case R.id.main_menu_nearby:
			goToTab("merchants");
			break;
		case R.id.main_menu_categories:
			goToTab("categories");
			break;
		case R.id.main_menu_saved_offers:
			goToTab("saved_offers");
			break;
		case R.id.main_menu_more:
			goToTab("more");
			break;
		default:
			retValue = super.onOptionsItemSelected(item);
			break;
		}
		return retValue;
	}

	/**
	 * Offer Action List
	 */
	protected AlertDialog onCreateDialog(int id) {
		// Copied to a final so the click listener can tell which dialog variant it belongs to.
		final int alertId = id;
		final CharSequence[] items = { "Save Offer",
				"Email Offer Information" };
		// In the remove variant only the first label changes; its index stays 0, so the click
		// handler picks 'remove' from alertId rather than from the label.
		if (id == DIALOG_OFFER_ACTIONS_WITH_REMOVE) {
			items[DIALOG_OPTION_SAVE_OR_REMOVE] = "Remove Saved Offer";
		}
		AlertDialog alert = new AlertDialog.Builder(self)
				.setTitle("Offer actions")
				.setCancelable(true)
				.setItems(items, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int item) {
						if (item == DIALOG_OPTION_SAVE_OR_REMOVE) {
							String action = alertId == DIALOG_OFFER_ACTIONS_WITH_REMOVE ? "remove" : "save";
							sendJavascript("OfferController.doOfferAction('" + action + "')");
						} else if (item == DIALOG_OPTION_EMAIL) {
							sendJavascript("OfferController.doOfferAction('email')");
						}
					}
				}).create();
		return alert;
	}

	public void showOfferActionList(boolean showRemove) {
		// showDialog builds each id through onCreateDialog once and reuses that dialog afterwards,
		// which is why the remove variant has its own id instead of relabelling one dialog.
		showDialog(showRemove ? DIALOG_OFFER_ACTIONS_WITH_REMOVE : DIALOG_OFFER_ACTIONS);
	}

	private void goToTab(String tabName) {
		sendJavascript("TabBarController.goToTab('" + tabName + "');");
	}

	/**
	 * Intent callbacks
	 */
	protected void onMapActivityStart() {
		sendJavascript("MapController.onMapActivityStart()");
	}

	public void onActivityResult(int requestCode, int resultCode, Intent intent) {

		// Only a successful return from the map with a data URI is handled. The URI's query, set
		// by NativeMap, is the script to run in the page.
		if (requestCode == MapPlugin.REQUEST_CODE && resultCode == RESULT_OK
				&& intent != null && intent.getData() != null) {
			String jsCallback = intent.getData().getQuery();
			Log.i("URI TEST", jsCallback);
			sendJavascript(jsCallback);
		}
	}
}
