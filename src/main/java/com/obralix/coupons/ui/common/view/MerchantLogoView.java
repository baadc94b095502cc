/*
 * A card that shows a merchant's logo bitmap or, when there is none, the merchant's initials as
 * text. It inflates its own layout into itself and takes its elevation and corner radius from
 * dimension resources.
 */
package com.obralix.coupons.ui.common.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.obralix.coupons.R;

public final class MerchantLogoView extends CardView {

    public final ImageView logoImage;
    public final TextView initialsText;

    public MerchantLogoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflating with this view as root attaches the layout, so the two lookups below find its
        // children.
        LayoutInflater.from(context).inflate(R.layout.merchant_logo, this);
        setCardElevation(context.getResources().getDimension(R.dimen.merchant_logo_elevation));
        setRadius(context.getResources().getDimension(R.dimen.merchant_logo_radius));
        logoImage = findViewById(R.id.iv_merchant_logo);
        initialsText = findViewById(R.id.tv_merchant_initials);
    }

    public final void showLogoOrInitials(Bitmap merchantLogo, String initials) {
        // A null bitmap selects the initials. Exactly one of the two views is visible afterwards;
        // the hidden one keeps whatever content it had before.
        boolean logoVisibility = merchantLogo != null;
        if (logoVisibility) {
            logoImage.setImageBitmap(merchantLogo);
        } else {
            initialsText.setText(initials);
        }
        logoImage.setVisibility(logoVisibility ? View.VISIBLE : View.GONE);
        initialsText.setVisibility(logoVisibility ? View.GONE : View.VISIBLE);
    }
}
