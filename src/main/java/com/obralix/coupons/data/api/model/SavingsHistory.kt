/*
 * Gson maps a savings history page onto this class: an optional date range and paging values, the
 * running totals, and a list of Redemption entries.
 */
package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Every field except totalSaving is declared nullable, so callers must handle absent values.
 */
data class SavingsHistory(
    @SerializedName("StartDate")
    val startDate: Date?,
    @SerializedName("EndDate")
    val endDate: Date?,
    @SerializedName("PageSize")
    val pageSize: Int?,
    @SerializedName("PageNumber")
    val pageNumber: Int?,
    @SerializedName("TotalSaving")
    val totalSaving: String,
    @SerializedName("ThisMonthSaving")
    val thisMonthSaving: String?,
    @SerializedName("Redemptions")
    val redemptions: List<Redemption>?,
)
