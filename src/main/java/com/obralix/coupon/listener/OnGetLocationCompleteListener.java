/*
 * Callback handed the LocationResult once a location lookup completes.
 */
package com.obralix.coupon.listener;

import com.obralix.coupon.domain.datacontact.location.LocationResult;

public interface OnGetLocationCompleteListener {
    void onCompleted(LocationResult result);
}
