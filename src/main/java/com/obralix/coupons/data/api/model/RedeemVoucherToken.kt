/*
 * Carries the voucher ticket string that the redeem response wraps.
 */
package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName

data class RedeemVoucherToken(
    @SerializedName("VoucherTicket") val voucherTicket: String
)
