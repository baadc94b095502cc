/*
 * Converts the outcome of one authentication call into a session state. Only a successful outcome
 * writes the access key, refresh token and user id into the reader's storage; expired, invalid and
 * failed outcomes map straight to session states.
 */
package app.network

import app.auth4.AccessKeyReader
import app.authentication.AuthService

class AuthSessionManager(
    private val authService: AuthService,
    private val authTokenRepository: AccessKeyReader
) {
    suspend fun refreshAuth(): SessionState {
        return when(val state: AuthState = authService.authenticate()) {
            is AuthSuccess -> {
                val authData = state.data

                // All three writes finish before the logged-in state is returned.
                authTokenRepository.storage.put("KEY_ACCESS_KEY", authData.accessKey)
                authTokenRepository.storage.put("KEY_REFRESH_TOKEN", authData.refreshToken)
                authTokenRepository.storage.put("KEY_USER_ID", authData.userId)
                SessionLoggedIn(data = authData)
            }
            AuthEvent.Expired ->  SessionClear.Expired
            is AuthFailure -> SessionFailed(error = state.error)
            AuthEvent.Invalid -> SessionClear.Invalid
        }
    }
}
