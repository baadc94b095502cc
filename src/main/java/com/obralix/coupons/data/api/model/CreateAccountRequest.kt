/*
 * Bundles the email, password and membership code that Gson writes under the Email, Password and
 * MembershipCode keys.
 */
package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName

data class CreateAccountRequest(@SerializedName("Email") val email: String,
                                @SerializedName("Password") val password: String,
                                @SerializedName("MembershipCode") val membershipCode: String)
