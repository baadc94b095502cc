/*
 * Public fields for a choice dialog: title, options, button labels, Android click listeners and
 * two indexes.
 */
package com.obralix.coupon.domain;

import android.content.DialogInterface;

public class SelectAlertMessageParameter {
    public String title;
    public String[] selects;
    /**
     * Starts at -1, meaning no choice; the default index starts at 0.
     */
    public int selectedIndex = -1;
    public int defaultSelectedIndex = 0;
    public String okString;
    public String cancelString;
    public DialogInterface.OnClickListener onOkClickListener;
    public DialogInterface.OnClickListener onCancelClickListener;
}
