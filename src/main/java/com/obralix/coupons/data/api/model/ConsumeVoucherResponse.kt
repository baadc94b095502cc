/*
 * Gson model wrapping the consumed voucher returned under the Result key.
 */
package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName

data class ConsumeVoucherResponse(
    @SerializedName("Result") val result : ConsumedVoucher
)
