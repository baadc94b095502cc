package com.obralix.coupon.interfaces;

/** A screen that redraws the saved offers. */
public interface IRefreshMySavedOffer {
    void refreshMySavedOffer();
}
