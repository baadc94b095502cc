/*
 * Body sent to redeem an offer, serialized by Gson with the annotated key names.
 */
package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName

data class RedeemVoucherRequest(
    @SerializedName("Latitude") val latitude: Double?,
    @SerializedName("Longitude") val longitude: Double?,
    @SerializedName("LocationId") val locationId: Int?,
    @SerializedName("OfferId") val offerId: Int,
    @SerializedName("Platform") val platform: String,
    @SerializedName("RedeemedAt") val redeemedAt: String,
    @SerializedName("TimeZone") val timeZone: String,
    @SerializedName("Quantity") val quantity: Int = 1,
)
