/*
 * Unwraps the redemption token sent under the JSON Result key.
 */
package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName

data class RedeemVoucherResponse(
    @SerializedName("Result") val result: RedeemVoucherToken
)
