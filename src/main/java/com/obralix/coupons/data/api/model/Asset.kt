/*
 * Gson model pairing an asset's type string with its URI.
 */
package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName

data class Asset(
    @SerializedName("AssetType") val type: String,
    @SerializedName("AssetUri") val uri: String,
)
