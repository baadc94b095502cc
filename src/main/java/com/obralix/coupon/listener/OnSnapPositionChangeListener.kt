/*
 * Callback for a new snap position plus a direction string.
 */
package com.obralix.coupon.listener

interface OnSnapPositionChangeListener {
    fun onSnapPositionChange(position: Int, direction: String)
}
