/*
 * Request body for a savings-history query, with each property written under its capitalized JSON
 * name.
 */
package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class GetSavingsHistoryRequest(
    @field:SerializedName("StartDate")
    val startDate: Date?,
    @field:SerializedName("EndDate")
    val endDate: Date?,
    @field:SerializedName("Limit")
    val limit: Int?,
    @field:SerializedName("Offset")
    val offset: Int?
)
