/*
 * One past redemption as Gson reads it, with merchant, offer, categories, an amount kept as text,
 * and a date.
 */
package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Redemption(
    @SerializedName("MerchantName") val merchantName: String,
    @SerializedName("OfferName") val offerName: String,
    @SerializedName("Categories") val categories: List<String>,
    @SerializedName("Amount") val amount: String,
    @SerializedName("Date") val date: Date
)
