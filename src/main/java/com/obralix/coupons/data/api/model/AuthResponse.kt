package com.obralix.coupons.data.api.model

import P7.b_2

/**
 * Either field may be null, so result must be checked before tokens are read; only refreshToken is
 * optional inside it.
 */
data class AuthResponse(
    @b_2("Result") val result: Result?,
    @b_2("Messages") val messages: List<String>?,
) {
    /**
     * Data class for the result of the authentication process.
     *
     */
    data class Result(
        @b_2("BearerToken") val bearerToken: String,
        @b_2("RefreshToken") val refreshToken: String?,
        @b_2("ExpiryInSeconds") val expiryInSeconds: Double,
        @b_2("UtcExpiresAt") val utcExpiresAt: String,
        @b_2("UserId") val userId: String,
    )
}
