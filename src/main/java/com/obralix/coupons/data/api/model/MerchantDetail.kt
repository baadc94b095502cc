package com.obralix.coupons.data.api.model

import P7.b_2

/**
 * Only language, id and name are non-null; assets, logo, stubCopy, websiteUri and tags may be
 * absent.
 */
data class MerchantDetail(
    @b_2("Language") val language: String,
    @b_2("Assets") val merchantAssets: List<Asset>?,
    @b_2("LogoAsset") val logo: Asset?,
    @b_2("Id") val id: Int,
    @b_2("Name") val name: String,
    @b_2("StubCopy") val stubCopy: String?,
    @b_2("WebsiteUri") val websiteUri: String?,
    @b_2("Tags") val tags: List<String>?
)
