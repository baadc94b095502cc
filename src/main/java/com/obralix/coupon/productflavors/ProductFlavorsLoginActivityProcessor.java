package com.obralix.coupon.productflavors;

import com.obralix.coupon.activity.BaseActivity;

/** Flavour-specific set-up of the sign-in screen; the coupons flavour keeps the screen as laid out. */
public class ProductFlavorsLoginActivityProcessor {
    private final BaseActivity activity;

    public ProductFlavorsLoginActivityProcessor(BaseActivity activity) {
        this.activity = activity;
    }

    public void processor() {
    }
}
