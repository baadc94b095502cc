/*
 * Reports the signed-in user's membership status. Without a session it returns NO_SESSION and
 * makes no network call. Otherwise it GETs the status endpoint through the retrying client, parses
 * a successful body with Gson into GetMembershipsStatusResponse, and lets its result flag pick
 * ACTIVE or INACTIVE.
 */
package app.coroutine8

import app.auth2.MembershipStatus
import app.auth3.SessionChecker
import app.requests.ComponentFactory
import com.google.gson.Gson
import app.login.LoginRequester
import app.logging.ErrorReporter
import app.network.HttpEmptyResult
import app.network.HttpErrorResult
import app.network.HttpNotFoundResult
import app.network.HttpSuccess
import app.network.request.HttpMethod
import app.network.request.NetworkRequest
import com.obralix.coupons.data.api.model.GetMembershipsStatusResponse

class MembershipStatusFetcher(
        private val session: SessionChecker,
        private val requestFactory: LoginRequester,
        private val apiClient: ComponentFactory,
        private val gson: Gson,
        private val logger: ErrorReporter
) {


    suspend fun fetchMembershipStatus(): MembershipStatus {

        if (session.hasSession()) {

            val apiInstance = apiClient.createComponent()
            val request = NetworkRequest(HttpMethod.GET, "https://api.service.example/consumer/account/memberships/status", null, true, false, null, 0L, 8172)

            logger.logTag(ClientContinuationTag.TAG, "Get membership status")
            return when (val response = apiInstance.executeWithRetry(request)) {
                is HttpSuccess -> {
                    // Parse failures are reported and turned into null, so a malformed body is
                    // returned as NOT_FOUND rather than thrown.
                    val converted = try {
                        gson.fromJson(response.body, GetMembershipsStatusResponse::class.java)
                    } catch (e: Exception) {

                        logger.recordException(ClientContinuationTag.TAG, e)

                        null
                    }
                    // Gson's fromJson also returns null for an empty body, which lands in this
                    // same NOT_FOUND branch.
                    if (converted == null) MembershipStatus.NOT_FOUND else {
                        logger.logTag(ClientContinuationTag.TAG, "Response: $converted")
                        if (converted.result) MembershipStatus.ACTIVE else MembershipStatus.INACTIVE
                    }
                }
                is HttpErrorResult -> {
                    MembershipStatus.ERROR
                }
                HttpEmptyResult -> {
                    MembershipStatus.EMPTY
                }
                HttpNotFoundResult -> {
                    MembershipStatus.NOT_FOUND
                }
            }
        } else {
            return MembershipStatus.NO_SESSION
        }
    }
}
