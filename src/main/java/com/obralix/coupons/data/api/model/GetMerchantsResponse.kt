package com.obralix.coupons.data.api.model

import P7.b_2

/**
 * The Result list is declared non-null and is exposed as merchants, not result.
 */
data class GetMerchantsResponse(
    @field:b_2("Result")
    val merchants: List<Merchant>
)
