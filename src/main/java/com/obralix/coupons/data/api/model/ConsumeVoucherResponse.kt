package com.obralix.coupons.data.api.model

import P7.b_2

/**
 * Unlike AuthResponse, result is declared non-null here.
 */
data class ConsumeVoucherResponse(
    @b_2("Result") val result : ConsumedVoucher
)
