package com.obralix.coupons.data.api.model

import P7.b_2

/**
 * Result is a nullable List<Int>, so null and empty are separate cases.
 */
data class GetRallaLiaResponse(
    @field:b_2("Result")
    val result: List<Int>?
)
