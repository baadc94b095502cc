/*
 * Gson serializes these credentials as a JSON body with Email and Password keys.
 */
package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("Email")
    val email: String,
    @SerializedName("Password")
    val password: String
)
