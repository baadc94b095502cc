/*
 * Gson maps a location autocomplete reply into these nested classes. The reply holds a nullable
 * list of results, and each result has a name, display text, an optional address and coordinates
 * typed non-null.
 */
package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName

data class LocationAutocompleteSuggestionsResponse(
    @SerializedName("Result") val result: List<Result>?
) {
    data class Result(
        @SerializedName("Name") val name: String,
        @SerializedName("DisplayString") val displayString: String,
        @SerializedName("Address") val address: Address?,
        @SerializedName("Coordinates") val coordinates: Coordinates
    )

    data class Address(
        @SerializedName("Street") val street: String?,
        @SerializedName("City") val city: String?,
        @SerializedName("County") val county: String?,
        @SerializedName("State") val state: String?,
        @SerializedName("StateCode") val stateCode: String?,
        @SerializedName("PostalCode") val postalCode: String?,
        @SerializedName("Country") val country: String?,
        @SerializedName("CountryCode") val countryCode: String?
    ) {
        override fun toString(): String {
            // Joins street, city, state code, postal code and country code in that fixed order
            // with Kotlin's default ", " separator. County, state and country names are left out.
            return listOf(street, city, stateCode, postalCode, countryCode).joinToString()
        }
    }
}
