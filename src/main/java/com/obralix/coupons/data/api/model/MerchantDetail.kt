/*
 * Gson maps one merchant's descriptive JSON into this class. The id, name and language are typed
 * non-null, while assets, logo, stub copy, website and tags are nullable and may be absent.
 */
package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName

data class MerchantDetail(
    @SerializedName("Language") val language: String,
    @SerializedName("Assets") val merchantAssets: List<Asset>?,
    @SerializedName("LogoAsset") val logo: Asset?,
    @SerializedName("Id") val id: Int,
    @SerializedName("Name") val name: String,
    @SerializedName("StubCopy") val stubCopy: String?,
    @SerializedName("WebsiteUri") val websiteUri: String?,
    @SerializedName("Tags") val tags: List<String>?
)
