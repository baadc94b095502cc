package com.obralix.coupons.data.api.model

import P7.b_2

/**
 * id, addressDisplayText and countryCode are non-null; telephoneNumber, coordinates,
 * distanceFromUser and map may each be null.
 */
data class Location(
    @field:b_2("Id")
    val id: Int,
    @field:b_2("AddressDisplayString")
    val addressDisplayText: String,
    @field:b_2("CountryCode")
    val countryCode: String,
    @field:b_2("Telephone")
    val telephoneNumber: String?,
    @field:b_2("Coordinates")
    val coordinates: Coordinates?,
    @field:b_2("DistanceFromUser")
    val distanceFromUser: DistanceFromUser?,
    @field:b_2("MapAsset")
    val map: Asset?
)
