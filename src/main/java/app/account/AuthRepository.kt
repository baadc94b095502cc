/*
 * Changes the consumer's password in two steps. login first re-checks the current password by
 * signing in with the email held in the session, and only on success calls resetPassword with the
 * new one. Each step gets a fresh component from the dispatcher and runs executeWithRetry, and
 * resetPassword also expects a stored session.
 */
package app.account

import app.auth2.PasswordChangeResult
import app.requests.ComponentFactory
import app.login.LoginRequester
import app.logging.ErrorReporter
import app.network.HttpEmptyResult
import app.network.HttpErrorResult
import app.network.HttpNotFoundResult
import app.network.HttpSuccess
import app.network.request.HttpMethod
import app.network.request.NetworkRequest
import app.preferences.SessionHolder
import org.json.JSONObject

class AuthRepository(
    private val apiClient: LoginRequester,
    private val logger: ErrorReporter,
    private val dispatcher: ComponentFactory,
    private val sessionStore: SessionHolder,
) {
    suspend fun login(
        password: String,
        confirmPassword: String,
    ): PasswordChangeResult {
        val storeApiClient = dispatcher.createComponent()
        // With no stored session, or no email on it, the method returns NONE before any request is
        // built.
        val user = sessionStore.session ?: return PasswordChangeResult.NONE
        val email = user.email ?: return PasswordChangeResult.NONE
        val request =
            apiClient.login(
                email,
                password,
            )
        val response = storeApiClient.executeWithRetry(request)
        logger.logTag(
            STORE_REPOSITORY_TAG,
            "Login response - $response",
        )
        return when (response) {
            is HttpErrorResult -> {
                // Only a 401 is told apart, as INVALID_CREDENTIALS; every other error code yields
                // NONE.
                if (response.code == 401) {
                    return PasswordChangeResult.INVALID_CREDENTIALS
                } else {
                    PasswordChangeResult.NONE
                }
            }

            HttpEmptyResult -> PasswordChangeResult.EMPTY
            HttpNotFoundResult -> PasswordChangeResult.NONE
            is HttpSuccess -> resetPassword(confirmPassword)
        }
    }

    suspend fun resetPassword(password: String): PasswordChangeResult {
        val storeApiClient = dispatcher.createComponent()
        val request =
            NetworkRequest(
                HttpMethod.POST,
                "https://data.deals.example/consumer/authentication/reset-password",
                JSONObject().put("Password", password).toString(), true, false, null, 0L, 8168,
            )
        // The !! makes a stored session a precondition: with none, this throws before the request
        // is sent. The id is used only in the log line.
        val userId = sessionStore.session!!.id
        logger.logTag(
            STORE_REPOSITORY_TAG,
            "Update password. UserId : $userId",
        )
        val response = storeApiClient.executeWithRetry(request)
        return when (response) {
            is HttpErrorResult -> PasswordChangeResult.NONE
            HttpEmptyResult -> PasswordChangeResult.EMPTY
            HttpNotFoundResult -> PasswordChangeResult.NONE
            is HttpSuccess -> PasswordChangeResult.FAILED
        }
    }
}

private val STORE_REPOSITORY_TAG = AuthRepository::class.java.simpleName
