/*
 * Describes one merchant location as Gson reads it, where the address display text and country
 * code are declared non-null.
 */
package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName

data class Location(
    @field:SerializedName("Id")
    val id: Int,
    @field:SerializedName("AddressDisplayString")
    val addressDisplayText: String,
    @field:SerializedName("CountryCode")
    val countryCode: String,
    @field:SerializedName("Telephone")
    val telephoneNumber: String?,
    @field:SerializedName("Coordinates")
    val coordinates: Coordinates?,
    @field:SerializedName("DistanceFromUser")
    val distanceFromUser: DistanceFromUser?,
    @field:SerializedName("MapAsset")
    val map: Asset?
)
