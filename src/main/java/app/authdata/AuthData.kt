package app.authdata

/**
 * A signed-in session as the auth endpoints return it: the bearer [accessKey], the token that
 * renews it, when it expires and whose it is.
 */
data class AuthData(
    val accessKey: String,
    val refreshToken: String?,
    val expiryInSeconds: Double,
    val utcExpiresAt: String,
    val userId: String,
)
