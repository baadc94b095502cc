package com.obralix.coupon.productflavors;

/** What the built flavour of the v1 app is: the coupons app, which may share offers. */
public final class ProductFlavorsSupport {
    private ProductFlavorsSupport() {
    }

    public static String getApplicationId() {
        return "com.obralix.coupons";
    }

    public static boolean isCouponsApp() {
        return true;
    }

    public static boolean isAbleToShare() {
        return true;
    }
}
