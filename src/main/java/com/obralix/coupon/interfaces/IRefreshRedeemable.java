package com.obralix.coupon.interfaces;

/** A page that redraws an offer when its redeemable state changes. */
public interface IRefreshRedeemable {
    void refreshRedeemable(String offerId, boolean isRedeemable);
}
