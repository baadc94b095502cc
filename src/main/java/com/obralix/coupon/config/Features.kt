/*
 * Exposes the Recommender feature flag from a map, false when absent.
 */
package com.obralix.coupon.config

class Features(features: Map<String, Boolean>) {
    @JvmField
    val Recommender = features["Recommender"] ?: false
}
