/*
 * Holds a voucher's asset, external flag, code, instructions and uri as Gson maps them; every
 * field is nullable, so callers must handle missing keys.
 */
package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName

data class ConsumedVoucher(@SerializedName("Asset") val asset: Asset?,
                           @SerializedName("External") val isExternal: Boolean?,
                           @SerializedName("Code") val code: String?,
                           @SerializedName("Instructions") val instructions: String?,
                           @SerializedName("Uri") val uri: String?)
