/*
 * Logs a user in and maps the HTTP outcome to an AuthResult. It gets a component from the factory,
 * runs the requester's request with retries, and logs the result under TAG. An empty result gives
 * IDLE, an error keeps its status code, and not-found gives BUSY. A success body is parsed with
 * Gson into AuthResponse and mapped to a session.
 */
package auth.login

import app.auth3.ErrorClient
import app.auth3.AuthResult
import app.auth3.AuthState
import app.auth3.Success
import com.google.gson.Gson
import app.logging.ErrorReporter
import app.login.LoginRequester
import app.network4.AuthResponseMapper
import app.network.HttpEmptyResult
import app.network.HttpErrorResult
import app.network.HttpNotFoundResult
import app.network.HttpResult
import app.network.HttpSuccess
import app.requests.ComponentFactory
import app.network.request.NetworkRequest
import app.auth3.AuthTags.TAG
import com.obralix.coupons.data.api.model.AuthResponse

class LoginUseCase(
    private val service: LoginRequester,
    private val exceptionHandler: ErrorReporter,
    private val mapper: AuthResponseMapper,
    private val networkFactory: ComponentFactory,
    private val jsonConverter: Gson,
) {
    suspend fun login(email: String, password: String): AuthResult {
        val repository = networkFactory.createComponent()
        val encoded: NetworkRequest = service.login(email, password)
        val result: HttpResult = repository.executeWithRetry(encoded)

        exceptionHandler.logTag(
            TAG,
            "Login response - $result"
        )

        return when (result) {
            HttpEmptyResult -> AuthState.IDLE
            is HttpErrorResult -> ErrorClient(result.code)
            HttpNotFoundResult -> AuthState.BUSY
            is HttpSuccess -> {
                try {
                    // A body that fails to parse or map also gives BUSY, so callers cannot tell it
                    // apart from not-found.
                    val authResponse = jsonConverter.fromJson(
                        result.message,
                        AuthResponse::class.java
                    )

                    // A response that cannot be mapped to a session counts as busy
                    AuthResponseMapper
                        .toSession(authResponse)
                        ?.let { Success(it) }
                        ?: AuthState.BUSY

                } catch (ex: Exception) {
                    // Parse failures are recorded here rather than thrown, so login itself does
                    // not throw for a bad body.
                    exceptionHandler.recordException(
                        TAG,
                        ex
                    )

                    AuthState.BUSY
                }
            }
        }
    }
}
