/*
 * Callback handed the InitialRegResult once an initial registration request completes.
 */
package com.obralix.coupon.listener;

import com.obralix.coupon.domain.membership.InitialRegResult;

public interface OnInitialRegCompleteListener {
    void onCompleted(InitialRegResult result);
}
