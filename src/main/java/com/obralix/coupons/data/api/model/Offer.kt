/*
 * Maps one offer record from JSON through Gson, matching each property to the capitalised key in
 * its SerializedName annotation.
 */
package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Gson fills these fields by reflection and does not enforce Kotlin nullability, so Summary,
 * Categories or Classification can still be null at runtime if absent from the JSON. ExpiryDate
 * and LastModified parse into java.util.Date, so the accepted text depends on the Gson instance's
 * date settings. The PurchaseValues key fills the singular property purchaseValue.
 */
data class Offer(
    @field:SerializedName("Id") val id: Int,
    @field:SerializedName("Categories") val categories: List<String>,
    @field:SerializedName("Conditions") val conditions: String?,
    @field:SerializedName("ExpiryDate") val expiryDate: Date?,
    @field:SerializedName("Language") val language: String,
    @field:SerializedName("Description") val description: String?,
    @field:SerializedName("Summary") val summary: String,
    @field:SerializedName("LastModified") val lastModified: Date?,
    @field:SerializedName("SavingsValue") val savingsValue: Double,
    @field:SerializedName("MaxSavingsValue") val maxSavingsValue: Double?,
    @field:SerializedName("DiscountType") val discountType: DiscountType,
    @field:SerializedName("VersionId") val versionId: Int,
    @field:SerializedName("RedemptionTypes") val redemptionTypes: List<String>?,
    @field:SerializedName("Assets") val assets: List<Asset>?,
    @field:SerializedName("Locations") val locations: List<Int>?,
    @field:SerializedName("Cuisines") val cuisines: List<String>?,
    @field:SerializedName("PurchaseValues") val purchaseValue: List<OfferPurchaseValue>?,
    @field:SerializedName("Classification") val classification: String,
    @field:SerializedName("Tags") val tags: List<String>?
)
