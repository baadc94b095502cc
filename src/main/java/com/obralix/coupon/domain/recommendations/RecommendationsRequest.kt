/*
 * Carries a location and a user radius, both kept private.
 */
package com.obralix.coupon.domain.recommendations

class RecommendationsRequest(private val latitude: Double, private val longitude: Double, private val userRadius: Int)
