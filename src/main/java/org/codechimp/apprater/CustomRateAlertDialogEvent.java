/*
 * Declares three no-argument callbacks an implementer must provide: rate, decline and remind
 * later.
 */
package org.codechimp.apprater;

public interface CustomRateAlertDialogEvent {
	void onRateOurAppClick();
		
	void onNoThanksClick();	
	
	void onRemindMeLaterClick();
}
