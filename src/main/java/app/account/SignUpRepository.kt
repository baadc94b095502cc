/*
 * Creates a consumer account by POSTing email, password and membership code as JSON, then turns
 * the reply into a SignUpResult. A success body is parsed into AuthResponse and mapped to a
 * session through AuthResponseMapper.toSession. HTTP errors keep their status code in ServerError,
 * while empty, not-found and unusable replies become SignUpFailure values.
 */
package app.account

import app.auth2.ServerError
import app.auth2.SignUpFailure
import app.auth2.SignUpResult
import app.auth2.SignUpSuccess
import app.requests.ComponentFactory
import com.google.gson.Gson
import app.login.LoginRequester
import app.logging.ErrorReporter
import app.network4.AuthResponseMapper
import app.network.HttpEmptyResult
import app.network.HttpErrorResult
import app.network.HttpNotFoundResult
import app.network.HttpSuccess
import app.network.request.HttpMethod
import app.network.request.NetworkRequest
import com.obralix.coupons.data.api.model.AuthResponse
import com.obralix.coupons.data.api.model.CreateAccountRequest

class SignUpRepository(
    private val apiClient: LoginRequester,
    private val logger: ErrorReporter,
    private val responseMapper: AuthResponseMapper,
    private val dispatcher: ComponentFactory,
    private val jsonParser: Gson,
) {
    suspend fun createAccount(
        email: String,
        password: String,
        membershipCode: String,
    ): SignUpResult {
        val storeApiClient = dispatcher.createComponent()
        val newUser =
            CreateAccountRequest(
                email = email,
                password = password,
                membershipCode = membershipCode,
            )
        val request =
            NetworkRequest(
                HttpMethod.POST,
                "https://data.deals.example/consumer/account",
                apiClient.json.toJson(newUser),
                false, false, null, 10000L, 6136,
            )
        val response = storeApiClient.executeWithRetry(request)
        return when (response) {
            is HttpErrorResult -> ServerError(response.code)
            HttpEmptyResult -> SignUpFailure.EMPTY
            HttpNotFoundResult -> SignUpFailure.UNKNOWN
            is HttpSuccess -> {
                val body = response.body
                // Any exception from parsing or mapping is logged under the class tag and reported
                // as UNKNOWN. That is the same result as a null mapping or a not-found reply, so
                // callers cannot tell these cases apart from the result alone.
                try {
                    val authResponse =
                        jsonParser.fromJson(body, AuthResponse::class.java)
                    val signUpResponse = AuthResponseMapper.toSession(authResponse)
                    if (signUpResponse != null) {
                        SignUpSuccess(signUpResponse)
                    } else {
                        SignUpFailure.UNKNOWN
                    }
                } catch (error: Exception) {
                    logger.recordException(SIGN_UP_REPOSITORY_TAG, error)
                    SignUpFailure.UNKNOWN
                }
            }
        }
    }
}

private val SIGN_UP_REPOSITORY_TAG = SignUpRepository::class.java.simpleName
