/*
 * Groups a merchant's details, optional locations and its offer list, all read by Gson from one
 * JSON object.
 */
package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName

data class Merchant(
    @SerializedName("Details") val detail: MerchantDetail,
    @SerializedName("Locations") val locations: List<Location>?,
    @SerializedName("Offers") val offers: List<Offer>
)
