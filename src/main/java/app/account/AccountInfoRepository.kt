/*
 * Loads the consumer's account details, using the stored session as a cache: a held AccountInfo is
 * returned at once, and a GET to the profile endpoint goes out only when none is stored. A
 * successful body is parsed with Gson into GetAccountInfoResponse, turned into an AccountInfo and
 * written back to the SessionHolder, so the next call is served from that cache. Transport errors
 * and not-found both end as FAILED, and an empty response ends as EMPTY.
 */
package app.account

import app.account2.AccountInfo
import app.auth2.AccountInfoLoaded
import app.auth2.AccountInfoResult
import app.auth2.AccountInfoStatus
import app.auth2.SessionRepository
import app.requests.ComponentFactory
import com.google.gson.Gson
import app.login.LoginRequester
import app.logging.ErrorReporter
import app.network.HttpEmptyResult
import app.network.HttpErrorResult
import app.network.HttpNotFoundResult
import app.network.HttpSuccess
import app.network.NetworkRequestRepository
import app.network.request.CacheRule
import app.network.request.HttpMethod
import app.network.request.NetworkRequest
import app.preferences.SessionHolder
import com.obralix.coupons.data.api.model.GetAccountInfoResponse

class AccountInfoRepository(
    private val apiClient: LoginRequester,
    private val logger: ErrorReporter,
    private val dispatcher: ComponentFactory,
    private val accountStore: SessionHolder,
    private val jsonParser: Gson,
) : SessionRepository {
    override suspend fun fetchAccountInfo(): AccountInfoResult {
        // Any stored session short-circuits the network call, so changes on the server are not
        // seen until the session is replaced or cleared.
        val cachedInfo = accountStore.session
        if (cachedInfo != null) {
            return AccountInfoLoaded(cachedInfo)
        }
        val storeApiClient: NetworkRequestRepository = dispatcher.createComponent()
        val request =
            NetworkRequest(
                HttpMethod.GET,
                "https://data.deals.example/consumer/profile",
                null, true, false,
                    CacheRule(
                        true, false, 2,
                    ), 0L, 7660,
            )
        logger.logTag(STORE_TAG, "Get account info")
        val response = storeApiClient.executeWithRetry(request)
        return when (response) {
            is HttpErrorResult -> AccountInfoStatus.FAILED
            HttpEmptyResult -> AccountInfoStatus.EMPTY
            HttpNotFoundResult -> AccountInfoStatus.FAILED
            is HttpSuccess -> {
                val body = response.body
                val responseModel =
                    try {
                        jsonParser.fromJson(
                            body,
                            GetAccountInfoResponse::class.java,
                        )
                    } catch (error: Exception) {
                        logger.recordException(STORE_TAG, error)
                        /**
                         * set this value to null and convert it as
                         * AccountInfoStatus.FAILED()
                         */
                        null
                    }
                // Null here covers both a parse exception and Gson returning null for an empty
                // body.
                if (responseModel == null) return AccountInfoStatus.FAILED
                logger.logTag(STORE_TAG, "Response: $responseModel")
                // A parsed response with no result also ends here as FAILED.
                val responseModelResult = responseModel.result ?: return AccountInfoStatus.FAILED
                // Missing first or last names become empty strings, and the password slot always
                // gets the fixed mask string rather than any value from the response.
                val accountInfo =
                    AccountInfo(
                        responseModelResult.id,
                        responseModelResult.firstName ?: "",
                        responseModelResult.lastName ?: "",
                        responseModelResult.currentSavings,
                        responseModelResult.email,
                        "••••••••",
                        responseModelResult.dateOfBirth,
                        responseModelResult.marketingOptOut,
                    )
                // Writing the session here is what makes the cache check at the top of the method
                // return early on later calls.
                accountStore.session = accountInfo
                AccountInfoLoaded(accountInfo)
            }
        }
    }
}

private val STORE_TAG = AccountInfoRepository::class.java.simpleName
