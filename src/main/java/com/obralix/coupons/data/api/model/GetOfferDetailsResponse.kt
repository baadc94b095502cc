/*
 * Wraps a single OfferDetails that Gson reads from "Result"; the field is nullable for responses
 * without it.
 */
package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName

data class GetOfferDetailsResponse(
    @field:SerializedName("Result")
    val merchant: OfferDetails?
)
