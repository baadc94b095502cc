package org.codechimp.apprater;

/**
 * Narrower than CustomRateAlertDialogEvent: it carries only the rate-now callback.
 */
public interface OnCustomRateAlertDialogListener{
	/**
	 * The 'Rate Now' button was clicked.
	 */
	void onRateNow();
}
