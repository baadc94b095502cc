package com.obralix.coupons.data.api.model

import P7.b_2

/**
 * Sends the current bearer token together with the refresh token, and both are non-null.
 */
data class RefreshTokenRequest(
    @b_2("BearerToken") val bearerToken: String,
    @b_2("RefreshToken") val refreshToken: String,
)
