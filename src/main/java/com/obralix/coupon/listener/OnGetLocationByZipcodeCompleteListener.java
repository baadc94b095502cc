/*
 * Callback handed the LocationResult once a location lookup by zip code completes.
 */
package com.obralix.coupon.listener;

import com.obralix.coupon.domain.datacontact.location.LocationResult;

public interface OnGetLocationByZipcodeCompleteListener {
    void onCompleted(LocationResult result);
}
