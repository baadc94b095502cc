package com.obralix.coupons.data.api.model

import P7.b_2
import java.util.Date

/**
 * Amount is held as a String, not a number, so nothing here does arithmetic on it.
 */
data class Redemption(
    @b_2("MerchantName") val merchantName: String,
    @b_2("OfferName") val offerName: String,
    @b_2("Categories") val categories: List<String>,
    @b_2("Amount") val amount: String,
    @b_2("Date") val date: Date
)
