package com.obralix.coupons.data.api.model

import P7.b_2

import java.util.Date

/**
 * Result is nullable, so a response may carry no account at all.
 */
data class GetAccountInfoResponse(@b_2("Result") val result: Result?) {
    /**
     * Id, email and passwordMask are required; names, savings and birth date may be absent.
     * Savings arrive as text.
     */
    data class Result(@b_2("Id") val id: String,
                      @b_2("FirstName") val firstName: String?,
                      @b_2("LastName") val lastName: String?,
                      @b_2("CurrentSavings") val currentSavings: String?,
                      @b_2("Email") val email: String,
                      @b_2("PasswordMask") val passwordMask: String,
                      @b_2("DateOfBirth") val dateOfBirth: Date?,
                      @b_2("MarketingOptOut") val marketingOptOut: Boolean)
}
