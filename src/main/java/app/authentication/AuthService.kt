package app.authentication

import app.auth4.AccessKeyReader
import app.logging.ErrorReporter
import app.login.LoginRequester
import app.network.AuthEvent
import app.network.AuthFailure
import app.network.AuthState
import app.network.AuthSuccess
import app.network.request.HttpMethod
import app.network.request.NetworkRequest
import app.network3.ErrorClient
import app.network3.Success
import app.network4.AuthResponseMapper
import app.requests.ComponentFactory
import com.obralix.coupons.data.api.model.AuthResponse
import com.obralix.coupons.data.api.model.RefreshTokenRequest
import com.google.gson.Gson

/**
 * Trades the stored bearer and refresh tokens for new ones at the refresh endpoint. The call goes
 * straight through the factory's NetworkClient, without retries or cache, and without a bearer
 * header, so BearerAuthenticator never answers its own 401. When the server refuses the refresh
 * token the session is over: the three session keys are removed, which signs the user out.
 */
class AuthService(
    private val loginRequester: LoginRequester,
    private val factory: ComponentFactory,
    private val keyReader: AccessKeyReader,
    private val mapper: AuthResponseMapper,
    private val json: Gson,
    private val logger: ErrorReporter,
) {
    suspend fun authenticate(): AuthState {
        val bearerToken = keyReader.getAccessKey()
        val refreshToken = keyReader.storage.preferences.getString2("KEY_REFRESH_TOKEN", null)
        if (bearerToken == null || refreshToken == null) {
            return AuthEvent.Invalid
        }
        val body = json.toJson(RefreshTokenRequest(bearerToken, refreshToken))
        val request = NetworkRequest(HttpMethod.POST, REFRESH_URL, body, false, false, null, 0L, 8184)
        val result = factory.syncStore.call(request)
        logger.logTag(TAG, "Refresh result: $result")
        return when (result) {
            is Success -> {
                val response = json.fromJson(result.data, AuthResponse::class.java)
                val authData = response?.let { AuthResponseMapper.toSession(it) }
                if (authData != null) AuthSuccess(authData) else AuthFailure("Refresh returned no session")
            }
            is ErrorClient -> if (result.responseCode == 401 || result.responseCode == 403) {
                // The refresh token is no longer accepted: sign out.
                keyReader.storage.put("KEY_ACCESS_KEY", null)
                keyReader.storage.put("KEY_REFRESH_TOKEN", null)
                keyReader.storage.put("KEY_USER_ID", null)
                AuthEvent.Expired
            } else {
                AuthEvent.Invalid
            }
            else -> AuthFailure(result.toString())
        }
    }

    companion object {
        const val TAG = "AuthService"
        const val REFRESH_URL = "https://api.vendor.example/consumer/authentication/refresh"
    }
}
