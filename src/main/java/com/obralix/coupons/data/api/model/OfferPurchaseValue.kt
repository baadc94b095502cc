/*
 * Pairs a currency string with a Float price, read from one PurchaseValues entry of an offer.
 */
package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName

data class OfferPurchaseValue(
    @field:SerializedName("Currency") val currency: String,
    @field:SerializedName("Price") val price: Float
)
