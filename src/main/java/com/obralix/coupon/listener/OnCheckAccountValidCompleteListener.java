/*
 * Callback handed the CheckAccountValidResult once an account validity check completes.
 */
package com.obralix.coupon.listener;

import com.obralix.coupon.domain.membership.CheckAccountValidResult;

public interface OnCheckAccountValidCompleteListener {
    void onCompleted(CheckAccountValidResult result);
}
