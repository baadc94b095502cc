/*
 * Gson maps account details under capitalized JSON keys; the names and the birth date are nullable
 * strings, while marketingOptOut is a non-null Boolean.
 */
package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName

data class UpdateAccountInfoRequest(
    @SerializedName("FirstName")
    val firstName: String?,
    @SerializedName("LastName")
    val lastName: String?,
    @SerializedName("DateOfBirth")
    val dateOfBirth: String?,
    @SerializedName("MarketingOptOut")
    val marketingOptOut: Boolean,
)
