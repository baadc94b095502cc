package com.obralix.coupons.data.api.model

import P7.b_2

/**
 * Both fields are non-null and are read from the AssetType and AssetUri keys.
 */
data class Asset(
    @b_2("AssetType") val type: String,
    @b_2("AssetUri") val uri: String,
)
