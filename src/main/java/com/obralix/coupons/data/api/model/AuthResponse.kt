/*
 * Gson model of an authentication response: an optional Result holding the bearer token, an
 * optional refresh token, the expiry in seconds and as a UTC string, and the user id, plus
 * optional messages.
 */
package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName

data class AuthResponse(
    @SerializedName("Result") val result: Result?,
    @SerializedName("Messages") val messages: List<String>?,
) {
    /**
     * Data class for the result of the authentication process.
     *
     */
    data class Result(
        @SerializedName("BearerToken") val bearerToken: String,
        @SerializedName("RefreshToken") val refreshToken: String?,
        @SerializedName("ExpiryInSeconds") val expiryInSeconds: Double,
        @SerializedName("UtcExpiresAt") val utcExpiresAt: String,
        @SerializedName("UserId") val userId: String,
    )
}
