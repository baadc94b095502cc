/*
 * Gson maps the JSON keys TotalSaving and ThisMonthSaving onto two string savings totals.
 */
package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName

data class Savings(
    @SerializedName("TotalSaving")
    val totalSaving: String,
    @SerializedName("ThisMonthSaving")
    val thisMonthSaving: String,
)
