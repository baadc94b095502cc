/*
 * Callback handed the CheckEmailExistMailchimpResult once the Mailchimp email lookup completes.
 */
package com.obralix.coupon.listener;

import com.obralix.coupon.domain.membership.CheckEmailExistMailchimpResult;

public interface OnCheckEmailExistMailchimpCompleteListener {
    void onCompleted(CheckEmailExistMailchimpResult result);
}
