/*
 * Callback with no arguments, run when the list selector finishes.
 */
package com.obralix.coupon.listener;

public interface OnListviewSelectorCompleteListener {
    void onCompleted();
}
