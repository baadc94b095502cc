package app.authdata

/**
 * A signed-in session as the authentication endpoints return it: the bearer token (kept as
 * KEY_ACCESS_KEY), the refresh token and the user id, with the token's lifetime.
 */
data class AuthData(
    val accessKey: String,
    val refreshToken: String?,
    val expiryInSeconds: Double,
    val utcExpiresAt: String,
    val userId: String,
)
