package com.obralix.coupon.interfaces;

/** A page that reloads its merchants when the location changes. */
public interface IRefreshMerchant {
    void refreshMerchant();
}
