package com.obralix.coupons.data.api.model

import P7.b_2
import java.util.Date

/**
 * locationId and both dates are nullable, so a location may carry none of them.
 */
data class OfferState(
    @b_2("OfferId") val offerId: Int,
    @b_2("Locations") val locations: List<Location>
) {
    data class Location(
        @b_2("Available") val isAvailable: Boolean,
        @b_2("LocationId") val locationId: Int?,
        @b_2("ReasonCode") val code: String,
        @b_2("RefreshDate") val refreshDate: Date?,
        @b_2("RedeemedAtDate") val redeemedAtDate: Date?
    )
}
