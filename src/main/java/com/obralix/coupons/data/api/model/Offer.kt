package com.obralix.coupons.data.api.model

import P7.b_2

import java.util.Date

/**
 * Categories and SavingsValue are non-null; most other lists and MaxSavingsValue may be null, so
 * readers must handle absence. The purchaseValue property is bound to the plural key
 * "PurchaseValues" and holds a list.
 */
data class Offer(
    @field:b_2("Id") val id: Int,
    @field:b_2("Categories") val categories: List<String>,
    @field:b_2("Conditions") val conditions: String?,
    @field:b_2("ExpiryDate") val expiryDate: Date?,
    @field:b_2("Language") val language: String,
    @field:b_2("Description") val description: String?,
    @field:b_2("Summary") val summary: String,
    @field:b_2("LastModified") val lastModified: Date?,
    @field:b_2("SavingsValue") val savingsValue: Double,
    @field:b_2("MaxSavingsValue") val maxSavingsValue: Double?,
    @field:b_2("DiscountType") val discountType: DiscountType,
    @field:b_2("VersionId") val versionId: Int,
    @field:b_2("RedemptionTypes") val redemptionTypes: List<String>?,
    @field:b_2("Assets") val assets: List<Asset>?,
    @field:b_2("Locations") val locations: List<Int>?,
    @field:b_2("Cuisines") val cuisines: List<String>?,
    @field:b_2("PurchaseValues") val purchaseValue: List<OfferPurchaseValue>?,
    @field:b_2("Classification") val classification: String,
    @field:b_2("Tags") val tags: List<String>?
)
