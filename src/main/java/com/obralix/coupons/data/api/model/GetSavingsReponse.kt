package com.obralix.coupons.data.api.model

import P7.b_2

/**
 * Result may be null, so callers must handle a missing Savings value.
 */
data class GetSavingsReponse(
    @field:b_2("Result")
    val result: Savings?
)
