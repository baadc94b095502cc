/*
 * Sends one DELETE request for the consumer account through a component obtained from the
 * dispatcher, runs it with executeWithRetry and turns the network outcome into a
 * DeleteAccountResult.
 */
package app.account

import app.auth2.DeleteAccountResult
import app.requests.ComponentFactory
import app.login.LoginRequester
import app.network.HttpEmptyResult
import app.network.HttpErrorResult
import app.network.HttpNotFoundResult
import app.network.HttpSuccess
import app.network.request.HttpMethod
import app.network.request.NetworkRequest

class AccountDeleter(
    private val apiClient: LoginRequester,
    private val dispatcher: ComponentFactory,
) {
    suspend fun deleteAccount(): DeleteAccountResult {
        val request =
            NetworkRequest(
                HttpMethod.DELETE,
                "https://data.deals.example/consumer/account",
                null, true, false, null, 0L, 8172,
            )
        val storeApiClient = dispatcher.createComponent()
        val response = storeApiClient.executeWithRetry(request)
        // The when covers all four network outcomes (error, empty, not-found, success), so each
        // maps to exactly one result, and the response body is never read.
        return when (response) {
            is HttpErrorResult -> DeleteAccountResult.ERROR
            HttpEmptyResult -> DeleteAccountResult.EMPTY
            HttpNotFoundResult -> DeleteAccountResult.NOT_FOUND
            is HttpSuccess -> DeleteAccountResult.DELETED
        }
    }
}
