/*
 * A themed dialog that inflates its layout in onCreate and wires its close button to dismiss.
 */
package com.obralix.coupon.controls;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.obralix.coupon.R;

/** Tells why an access code was refused, with a button that closes it. */
public class ActivateMembershipErrorDialog extends Dialog {
    public ActivateMembershipErrorDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v1_dialog_activate_membership_error);
        findViewById(R.id.v1BtnCloseErrorDialog).setOnClickListener(v -> dismiss());
    }

    /**
     * The text view is looked up on each call, so the content view must already be set. Call this
     * after show() has run onCreate, or findViewById returns null.
     */
    public void setErrorMessage(String message) {
        ((TextView) findViewById(R.id.v1TxtErrorMessage)).setText(message);
    }
}
