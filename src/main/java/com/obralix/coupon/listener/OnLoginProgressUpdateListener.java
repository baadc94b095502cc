/*
 * Callback told the progress of a login as a boxed Integer.
 */
package com.obralix.coupon.listener;

public interface OnLoginProgressUpdateListener {
    void onProgressUpdate(Integer progress);
}
