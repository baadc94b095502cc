/*
 * Wraps account details in a nullable Result; the nested class holds the id, names, savings text,
 * email, a password mask, birth date and a marketing opt-out flag.
 */
package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName

import java.util.Date

data class GetAccountInfoResponse(@SerializedName("Result") val result: Result?) {
    /**
     * How DateOfBirth is parsed depends on the date settings of the Gson instance that reads it.
     */
    data class Result(@SerializedName("Id") val id: String,
                      @SerializedName("FirstName") val firstName: String?,
                      @SerializedName("LastName") val lastName: String?,
                      @SerializedName("CurrentSavings") val currentSavings: String?,
                      @SerializedName("Email") val email: String,
                      @SerializedName("PasswordMask") val passwordMask: String,
                      @SerializedName("DateOfBirth") val dateOfBirth: Date?,
                      @SerializedName("MarketingOptOut") val marketingOptOut: Boolean)
}
