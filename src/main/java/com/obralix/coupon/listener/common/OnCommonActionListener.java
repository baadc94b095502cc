/*
 * Generic callback handing back one result of type T when an action completes.
 */
package com.obralix.coupon.listener.common;

public interface OnCommonActionListener<T> {
    void onCompleted(T result);
}
