/*
 * Unwraps the offer-state list sent under the JSON Result key.
 */
package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName

data class OfferStateResponse(
    @SerializedName("Result") val offerStates: List<OfferState>
)
