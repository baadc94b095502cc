/*
 * Pairs offset-pagination metadata from "Meta" with a savings history under "Result" that may be
 * missing.
 */
package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName

data class GetSavingsHistoryResponse(
    @field:SerializedName("Meta")   val meta:   Meta.OffsetPagination,
    @field:SerializedName("Result") val result: SavingsHistory?
)
