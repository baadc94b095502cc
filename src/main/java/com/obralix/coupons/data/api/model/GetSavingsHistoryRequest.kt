package com.obralix.coupons.data.api.model

import P7.b_2
import java.util.Date

/**
 * Every field is nullable, so either date bound, the limit or the offset may be left unset.
 */
data class GetSavingsHistoryRequest(
    @field:b_2("StartDate")
    val startDate: Date?,
    @field:b_2("EndDate")
    val endDate: Date?,
    @field:b_2("Limit")
    val limit: Int?,
    @field:b_2("Offset")
    val offset: Int?
)
