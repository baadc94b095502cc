package com.obralix.coupons.data.api.model

import P7.b_2

/**
 * Every field is nullable, so callers must handle a voucher lacking code, uri or asset.
 */
data class ConsumedVoucher(@b_2("Asset") val asset: Asset?,
                           @b_2("External") val isExternal: Boolean?,
                           @b_2("Code") val code: String?,
                           @b_2("Instructions") val instructions: String?,
                           @b_2("Uri") val uri: String?)
