/*
 * Loads the user's memberships with a GET through the retrying client and turns the outcome into a
 * ListResult. On success the Gson-parsed list is filtered to memberships still valid now, then
 * mapped to MembershipItem values. Parse failures and null bodies give NOT_FOUND, and an empty
 * filtered list gives EMPTY.
 */
package app.coroutine8

import app.requests.ComponentFactory
import com.google.gson.Gson
import app.login.LoginRequester
import app.logging.ErrorReporter
import app.membership.MembershipItem
import app.network.HttpEmptyResult
import app.network.HttpErrorResult
import app.network.HttpNotFoundResult
import app.network.HttpSuccess
import app.network.request.HttpMethod
import app.network.request.NetworkRequest
import app.result2.ListResult
import app.result2.ListState
import app.result2.Success
import com.obralix.coupons.data.api.model.GetMembershipsResponse
import java.net.HttpURLConnection
import java.util.Date

internal class MembershipsFetcher(
        private val requestFactory: LoginRequester,
        private val logger: ErrorReporter,
        private val apiClient: ComponentFactory,
        private val gson: Gson
) {


    suspend fun fetchMemberships(): ListResult {

        val apiInstance = apiClient.createComponent()
        val request = NetworkRequest(HttpMethod.GET, "https://api.service.example/consumer/account/memberships", null, true, false, null, 0L, 8172)

        logger.logTag(StoreContinuationTag.TAG, "Get memberships")
        return when (val response = apiInstance.executeWithRetry(request)) {
            is HttpSuccess -> {
                val converted = try {
                    gson.fromJson(response.body, GetMembershipsResponse::class.java)
                } catch (e: Exception) {

                    logger.recordException(StoreContinuationTag.TAG, e)
                    null
                }
                if (converted == null) ListState.NOT_FOUND else {
                    logger.logTag(StoreContinuationTag.TAG, "Response: $converted")
                    // Keep memberships without an expiry date or not yet expired.
                    val items = converted.result?.filter { it.expiryDateTime?.after(Date()) ?: true }
                    // isNullOrEmpty covers both a missing list and one whose entries all expired:
                    // two memberships that both expired yesterday give EMPTY.
                    if (items.isNullOrEmpty()) ListState.EMPTY else Success(items.map { MembershipItem(it.product, it.activeDateTime, it.expiryDateTime) })
                }
            }
            is HttpErrorResult -> {
                // A 404 means there are no memberships and gives EMPTY; any other status, such as
                // 500, gives LOADING.
                when (response.statusCode) {
                    HttpURLConnection.HTTP_NOT_FOUND -> ListState.EMPTY
                    else -> ListState.LOADING
                }
            }
            HttpEmptyResult -> {
                // The empty transport result maps to LOADED, not to EMPTY.
                ListState.LOADED
            }
            HttpNotFoundResult -> {
                ListState.NOT_FOUND
            }

        }
    }
}
