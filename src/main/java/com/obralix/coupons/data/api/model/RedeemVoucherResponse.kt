package com.obralix.coupons.data.api.model

import P7.b_2

/**
 * The voucher ticket sits one level deeper, inside the Result object.
 */
data class RedeemVoucherResponse(
    @b_2("Result") val result: RedeemVoucherToken
)
