/*
 * Callback handed the BuyProductAndLoginResult once buying a product and logging in finishes.
 */
package com.obralix.coupon.listener;

import com.obralix.coupon.domain.membership.BuyProductAndLoginResult;

public interface OnBuyProductAndLoginCompleteListener {
    void onCompleted(BuyProductAndLoginResult result);
}
