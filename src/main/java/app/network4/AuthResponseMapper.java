/*
 * Converts an AuthResponse into AuthData by copying the bearer token, refresh token, expiry in
 * seconds, UTC expiry time and user id from its result; it returns null when the result is
 * missing.
 */
package app.network4;

import com.obralix.coupons.data.api.model.AuthResponse;

import app.authdata.AuthData;

public final class AuthResponseMapper {
    public static AuthData toSession(AuthResponse authResponse) {
        AuthResponse.Result result = authResponse.getResult();
        return result == null ? null : new AuthData(result.getBearerToken(), result.getRefreshToken(), result.getExpiryInSeconds(), result.getUtcExpiresAt(), result.getUserId());
    }
}
