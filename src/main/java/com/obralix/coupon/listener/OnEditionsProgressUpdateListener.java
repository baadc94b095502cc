/*
 * Callback told the progress of an editions request as a boxed Integer.
 */
package com.obralix.coupon.listener;

public interface OnEditionsProgressUpdateListener {
    void onProgressUpdate(Integer progress);
}
