/*
 * Bundles one offer with its merchant and an optional location; the Merchant key fills the
 * property named detail.
 */
package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName

data class OfferDetails(
    @field:SerializedName("Merchant") val detail: MerchantDetail,
    @field:SerializedName("Location") val location: Location?,
    @field:SerializedName("Offer") val offer: Offer
)
