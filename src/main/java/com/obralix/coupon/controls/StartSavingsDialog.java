/*
 * A themed dialog that shows the start-savings layout and closes itself when its button is tapped.
 */
package com.obralix.coupon.controls;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.obralix.coupon.R;

/** Welcomes a newly activated member, with a button that starts browsing. */
public class StartSavingsDialog extends Dialog {
    public StartSavingsDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v1_dialog_start_savings);
        // findViewById finds the button only after setContentView, so this order is required.
        findViewById(R.id.v1BtnStartSaving).setOnClickListener(v -> dismiss());
    }
}
