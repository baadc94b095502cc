package com.obralix.coupons.data.api.model

import P7.b_2

/**
 * Coordinates and location id may be null, but offer, platform, redemption time and time zone are
 * required.
 */
data class RedeemVoucherRequest(
    @b_2("Latitude") val latitude: Double?,
    @b_2("Longitude") val longitude: Double?,
    @b_2("LocationId") val locationId: Int?,
    @b_2("OfferId") val offerId: Int,
    @b_2("Platform") val platform: String,
    @b_2("RedeemedAt") val redeemedAt: String,
    @b_2("TimeZone") val timeZone: String
)
