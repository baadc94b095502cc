/*
 * Holds a list of MerchantAd entries on top of whatever ResultBase carries, as a plain mutable
 * holder with no checks of its own.
 */
package com.obralix.coupon.domain.datacontact.merchantresult;

import com.obralix.coupon.domain.datacontact.ResultBase;

import java.util.ArrayList;

public class MerchantAdResult extends ResultBase {
    /**
     * Null until setMerchantAds runs; the setter keeps the caller's list reference rather than a
     * copy.
     */
    private ArrayList<MerchantAd> merchantAds;

    public ArrayList<MerchantAd> getMerchantAds() {
        return merchantAds;
    }

    public void setMerchantAds(ArrayList<MerchantAd> merchantAds) {
        this.merchantAds = merchantAds;
    }
}
