/*
 * Body pairing the bearer token with its refresh token, under Gson keys.
 */
package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName

data class RefreshTokenRequest(
    @SerializedName("BearerToken") val bearerToken: String,
    @SerializedName("RefreshToken") val refreshToken: String,
)
