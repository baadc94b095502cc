package com.obralix.coupons.data.api.model

import P7.b_2

/**
 * The ticket is a non-null String whose format is not interpreted here.
 */
data class RedeemVoucherToken(
    @b_2("VoucherTicket") val voucherTicket: String
)
