/*
 * Callbacks that report whether a recommendations request succeeded or failed.
 */
package com.obralix.coupon.service

interface OnRecommendationsCompleteListener {
    fun onSuccess()
    fun onFailure()
}
