/*
 * Activates a membership by sending a PUT with the code appended to the activation path. It then
 * maps the retrying client's outcome onto an ActivationResult: success gives ACTIVATED, an HTTP
 * error passes its status code into ErrorClient, and the empty and not-found results give TIMEOUT
 * and OFFLINE.
 */
package app.coroutine8

import app.requests.ComponentFactory
import app.login.LoginRequester
import app.logging.ErrorReporter
import app.network.HttpEmptyResult
import app.network.HttpErrorResult
import app.network.HttpNotFoundResult
import app.network.HttpSuccess
import app.network.request.HttpMethod
import app.network.request.NetworkRequest
import app.result2.ActivationResult
import app.result2.ErrorClient
import app.result2.FailureKind

internal class MembershipActivator(
        private val requestFactory: LoginRequester,
        private val apiClient: ComponentFactory,
        private val logger: ErrorReporter
) {


    suspend fun activateMembership(membershipCode: String): ActivationResult {

        val apiInstance = apiClient.createComponent()
        val request = NetworkRequest(HttpMethod.PUT, "https://api.service.example/consumer/account/memberships/activate/" + membershipCode, null, true, false, null, 0L, 8168)

        logger.logTag(HandlerContinuationTag.TAG, "Activate membership")
        // The when has no else branch, so it must cover every result type; adding one to that
        // hierarchy stops compilation here until it is mapped.
        return when (val response = apiInstance.executeWithRetry(request)) {
            is HttpSuccess -> FailureKind.ACTIVATED
            is HttpErrorResult -> ErrorClient(response.statusCode)
            HttpEmptyResult -> FailureKind.TIMEOUT
            HttpNotFoundResult -> FailureKind.OFFLINE
        }
    }
}
