/*
 * A dialog that builds its layout in onCreate and wires two buttons: one closes it and then tries
 * to open the store page for the app's application id, the other only closes it.
 */
package com.obralix.coupon.apprater;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.obralix.coupon.R;
import com.obralix.coupon.productflavors.ProductFlavorsSupport;

/** Asks whether the user enjoys the app; "Rate" opens the store page, "Not now" closes it. */
public class EnjoyUsingAppDialog extends Dialog {
    public EnjoyUsingAppDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v1_dialog_enjoy_using_app);
        findViewById(R.id.v1BtnRateApp).setOnClickListener(v -> {
            // The dialog is dismissed before the intent is sent, so it is gone even when no app
            // can take the market link.
            dismiss();
            // startActivity throws ActivityNotFoundException when nothing handles the market
            // scheme, and catching it keeps the tap from crashing the app.
            try {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + ProductFlavorsSupport.getApplicationId())));
            } catch (ActivityNotFoundException ignored) {
                // No store app: nothing to open.
            }
        });
        findViewById(R.id.v1BtnNotNow).setOnClickListener(v -> dismiss());
    }
}
