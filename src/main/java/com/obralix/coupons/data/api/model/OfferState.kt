/*
 * Gson-mapped availability of one offer, split into per-location entries that each carry a reason
 * code and optional dates.
 */
package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class OfferState(
    @SerializedName("OfferId") val offerId: Int,
    @SerializedName("Locations") val locations: List<Location>
) {
    /**
     * Per-location status; locationId and both dates may be absent and stay null.
     */
    data class Location(
        @SerializedName("Available") val isAvailable: Boolean,
        @SerializedName("LocationId") val locationId: Int?,
        @SerializedName("ReasonCode") val code: String,
        @SerializedName("RefreshDate") val refreshDate: Date?,
        @SerializedName("RedeemedAtDate") val redeemedAtDate: Date?
    )
}
