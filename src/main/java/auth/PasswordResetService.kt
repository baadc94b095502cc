/*
 * Sends a password-reset request for an email address as a JSON POST, using a component from the
 * injected factory. It turns the network outcome into a Category value. Only the type of the HTTP
 * result picks the value; the response body is never read.
 */
package auth

import app.login.LoginRequester
import app.model.Category
import app.network.HttpEmptyResult
import app.network.HttpErrorResult
import app.network.HttpNotFoundResult
import app.network.HttpSuccess
import app.network.request.HttpMethod
import app.network.request.NetworkRequest
import app.requests.ComponentFactory

class PasswordResetService (
    private val apiClient: LoginRequester,
    private val httpClient: ComponentFactory
) {

    suspend fun requestPasswordReset(email: String): Category {
        // Escape the address so it cannot break out of the JSON string
        val escapedEmail = email.replace("\\", "\\\\").replace("\"", "\\\"")
        val clazz = NetworkRequest(
            HttpMethod.POST,
            "https://data.vendor.example/consumer/authentication/request-password-reset",
            """{"Email":"$escapedEmail"}""", false, false, null, 0L, 8184
        )
        // The when has no else branch, so it compiles only if these four result types cover every
        // result executeWithRetry can return.
        return when (val result = httpClient.createComponent().executeWithRetry(clazz)) {
            is HttpSuccess -> {
                Category.fourth
            }
            is HttpErrorResult -> Category.first
            HttpEmptyResult -> Category.second
            HttpNotFoundResult -> Category.third
        }
    }
}
