package app.inbox2

import android.net.Uri
import app.requests.ComponentFactory
import app.network.signal.NetworkStateTracker
import app.inbox.InboxMessage2
import com.google.gson.Gson
import app.login.LoginRequester
import app.logging.ErrorReporter
import app.network.ResponseMapper
import app.network.HttpEmptyResult
import app.network.HttpErrorResult
import app.network.HttpNotFoundResult
import app.network.HttpSuccess
import app.network.request.HttpMethod
import app.network.request.NetworkRequest
import app.result.IdleState
import app.result.ResultBase
import app.result.SuccessState
import app.storage.InboxStore
import com.obralix.coupons.data.api.model.GetInboxMessagesResponse

class InboxMessageFetcher(
    private val apiConfig1: LoginRequester,
    private val clientFactory1: ComponentFactory,
    private val settings: NetworkStateTracker,
    private val responseMapper: ResponseMapper,
    private val inboxStore1: InboxStore,
    private val jsonParser: Gson,
    private val logger1: ErrorReporter
) {

    suspend fun fetchMessages(paginationToken: String?): ResultBase {
        // The page size follows the signal level: FULL 30, HALF 20, CRITICAL 10, other levels 10,
        // and DEAD 0.
        val limit = when (settings.signal.level) {
            BatteryBand.FULL -> 30
            BatteryBand.HALF -> 20
            BatteryBand.CRITICAL -> 10
            BatteryBand.DEAD -> 0
            else -> 10
        }
        // With a limit of 0 no request is sent at all.
        if (limit == 0) {
            return IdleState.UNAVAILABLE
        }

        val uri = Uri.parse("https://data.service.example/consumer/inbox?limit=$limit").buildUpon()
        // The first page has no token, giving "...inbox?limit=30". Later pages add it, as in
        // "...?limit=30&pagination-token=abc", and appendQueryParameter encodes it.
        if (paginationToken != null) {
            uri.appendQueryParameter("pagination-token", paginationToken)
        }
        val url = uri.build().toString()

        val request = NetworkRequest(
            method = HttpMethod.GET,
            url = url,
            signRequest = true
        )

        val client = clientFactory1.createComponent()
        // This when has no else, so a new kind of HTTP result has to be mapped here.
        return when (val response = client.executeWithRetry(request)) {
            is HttpNotFoundResult -> IdleState.REQUEST_FAILED
            is HttpErrorResult -> IdleState.UNAVAILABLE
            HttpEmptyResult -> IdleState.INVALID_RESPONSE
            is HttpSuccess -> parseMessages(paginationToken, response.body)
        }
    }

    suspend fun parseMessages(paginationToken: String?, body: String): ResultBase {
        // A parse exception is logged and then handled like a null result, giving
        // INVALID_RESPONSE.
        val messageResponse = try {
            jsonParser.fromJson(body, GetInboxMessagesResponse::class.java)
        } catch (e: Exception) {
            logger1.recordException(CouponDialogFragment.TAG, e)
            null
        }
        if (messageResponse == null) {
            return IdleState.INVALID_RESPONSE
        }

        val messages = messageResponse.results
            .map { entry ->
                InboxMessage2(
                    entry.id,
                    entry.batchId,
                    entry.title,
                    entry.body,
                    entry.isRead,
                    entry.sentDate
                )
            }

        // Example: with stored {a, b, c} and a page {b, d}, the result is {a, c}. With an empty
        // store, the fetched page is returned as it came.
        val localMessages = inboxStore1.dao.getMessages()
        // With stored messages present, keeps the stored ones that are missing from the fetched page
        val newMessages = if (localMessages.isNotEmpty()) {
            localMessages.filter { local ->
                messages.none { remote -> local.id == remote.id }
            }
        } else {
            messages
        }

        // NO_MESSAGES applies only to the first page, where the token is null. An empty later page
        // means NO_MORE_MESSAGES.
        return when {
            paginationToken == null && newMessages.isEmpty() -> IdleState.NO_MESSAGES
            newMessages.isEmpty() -> IdleState.NO_MORE_MESSAGES
            else -> SuccessState(newMessages)
        }
    }
}
