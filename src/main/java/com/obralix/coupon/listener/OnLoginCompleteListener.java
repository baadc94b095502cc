/*
 * Callback handed the LoginResult once a login request completes.
 */
package com.obralix.coupon.listener;

import com.obralix.coupon.domain.datacontact.LoginResult;

public interface OnLoginCompleteListener {
    void onCompleted(LoginResult result);
}
