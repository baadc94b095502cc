package com.obralix.coupons.data.api.model

import P7.b_2

/**
 * Meta is non-null and carries offset pagination, but Result may still be null.
 */
data class GetSavingsHistoryResponse(
    @field:b_2("Meta")   val meta:   Meta.OffsetPagination,
    @field:b_2("Result") val result: SavingsHistory?
)
