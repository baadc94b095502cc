/*
 * Hosts the language screen by passing its layout to the AppCompatActivity layout constructor.
 */
package com.obralix.coupons.ui.language;

import androidx.appcompat.app.AppCompatActivity;

import com.obralix.coupons.R;

public final class ChangeLanguageActivity extends AppCompatActivity {
    public ChangeLanguageActivity() {
        super(R.layout.activity_change_language);
    }
}
