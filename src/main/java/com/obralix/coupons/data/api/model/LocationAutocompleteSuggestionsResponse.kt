package com.obralix.coupons.data.api.model

import P7.b_2

/**
 * result is nullable, so callers must handle a missing list as well as an empty one.
 */
data class LocationAutocompleteSuggestionsResponse(
    @b_2("Result") val result: List<Result>?
) {
    data class Result(
        @b_2("Name") val name: String,
        @b_2("DisplayString") val displayString: String,
        @b_2("Address") val address: Address?,
        @b_2("Coordinates") val coordinates: Coordinates
    )

    data class Address(
        @b_2("Street") val street: String?,
        @b_2("City") val city: String?,
        @b_2("County") val county: String?,
        @b_2("State") val state: String?,
        @b_2("StateCode") val stateCode: String?,
        @b_2("PostalCode") val postalCode: String?,
        @b_2("Country") val country: String?,
        @b_2("CountryCode") val countryCode: String?
    ) {
        override fun toString(): String {
            // Omits county, state and country; nulls print as "null", e.g. "1 Main St, null, CA,
            // 90210, US".
            return listOf(street, city, stateCode, postalCode, countryCode).joinToString()
        }
    }
}
