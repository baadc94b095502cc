/*
 * Callback handed the array of EditionResult objects once an editions request completes.
 */
package com.obralix.coupon.listener;

import com.obralix.coupon.domain.datacontact.EditionResult;

public interface OnEditionsCompleteListener {
    void onCompleted(EditionResult[] result);
}
