/*
 * Callback handed the RootMerchantResult of a merchant search; MerchantService uses it for all
 * three of its searches.
 */
package com.obralix.coupon.listener;

import com.obralix.coupon.domain.datacontact.merchantresult.RootMerchantResult;

public interface OnMerchantResultsListCompleteListener {
    void onCompleted(RootMerchantResult result);
}
