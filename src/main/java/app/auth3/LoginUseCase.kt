/*
 * Logs in through the auth repository, logs the outcome under AuthTags.TAG and maps the result to
 * an AuthStatus. A Success result also has its access key, refresh token and user id written to
 * the key store's preferences before the method returns. Client errors, IDLE and BUSY each map to
 * a status without touching storage.
 */
package app.auth3

import auth.login.LoginUseCase as AuthRepository
import app.auth4.AccessKeyReader
import app.logging.ErrorReporter

class LoginUseCase (
    private val authRepo: AuthRepository,
    private val keyStore: AccessKeyReader,
    private val logger: ErrorReporter
) {
    suspend fun login(username: String, password:String): AuthStatus {

        val loginResult = authRepo.login(username, password)
        // A Success is logged only by its class name, so authData stays out of this line; other
        // results are logged in full.
        logger.logTag(
            AuthTags.TAG,
            "Login response - ${if (loginResult is Success) Success::class.simpleName else loginResult}"
        )
        when (loginResult) {
            is ErrorClient ->

                    return when (loginResult.errorCode) {
                        // A 401 maps to SIGNED_OUT; for example 403 or 500 would map to LOCKED.
                        401 -> AuthStatus.SIGNED_OUT
                        else -> AuthStatus.LOCKED
                    }

            AuthState.IDLE -> return AuthStatus.SIGNED_IN
            AuthState.BUSY -> return AuthStatus.LOCKED
            is Success -> {
                val authData = loginResult.authData
                // Of the auth data, only the user id is logged.
                logger.logTag(AuthTags.TAG, "authData: userId=${authData.userId}")
                // The three values go under the fixed keys KEY_ACCESS_KEY, KEY_REFRESH_TOKEN and
                // KEY_USER_ID, which readers of this storage must match.
                keyStore.storage.preferences.putString("KEY_ACCESS_KEY", authData.accessKey)
                val storage = keyStore.storage
                storage.preferences.putString("KEY_REFRESH_TOKEN", authData.refreshToken)
                storage.preferences.putString("KEY_USER_ID", authData.userId)
                return AuthStatus.FAILED
            }
            // AuthResult has no other kinds.
            else -> return AuthStatus.LOCKED
        }
    }
}
