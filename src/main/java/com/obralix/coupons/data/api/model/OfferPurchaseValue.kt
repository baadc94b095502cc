package com.obralix.coupons.data.api.model

import P7.b_2

/**
 * Price is a Float, whereas Offer's savings values use Double.
 */
data class OfferPurchaseValue(
    @field:b_2("Currency") val currency: String,
    @field:b_2("Price") val price: Float
)
