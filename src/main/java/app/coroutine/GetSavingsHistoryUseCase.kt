/*
 * Loads the user's savings history over HTTP and turns it into a SavingsResult: details with
 * totals and one item per redemption, an empty state, or an error state. It builds a repository
 * from the component factory, serialises an all-null history request as the body, and sends it
 * with retry. It then parses a success body with Gson. Transport failures return at once. A parse
 * exception is recorded and ends as a server error, the same as a null parse result.
 */
package app.coroutine

import app.requests.ComponentFactory
import com.google.gson.Gson
import app.logging.ErrorReporter
import app.login.LoginRequester
import app.network.HttpEmptyResult
import app.network.HttpErrorResult
import app.network.HttpNotFoundResult
import app.network.HttpResult
import app.network.HttpSuccess
import app.network.NetworkRequestRepository
import app.network.request.HttpMethod
import app.network.request.NetworkRequest
import app.savings.ErrorState
import app.savings.SavingsDetails
import app.savings.SavingsResult
import savings.SavingItem
import com.obralix.coupons.data.api.model.GetSavingsHistoryRequest
import com.obralix.coupons.data.api.model.GetSavingsHistoryResponse

class GetSavingsHistoryUseCase(
    private val loginRequester: LoginRequester,
    private val errorReporter: ErrorReporter,
    private val component: ComponentFactory,
    private val jsonParser: Gson,
) {

    suspend fun fetchSavingsHistory(): SavingsResult {
        val repository: NetworkRequestRepository = component.createComponent()
        val request: GetSavingsHistoryRequest = GetSavingsHistoryRequest(
            null,
            null,
            null,
            null,
        )

        val body: String = loginRequester.json.toJson(request)
        val networkRequest: NetworkRequest = NetworkRequest(
            HttpMethod.GET,
            "https://data.service.example/consumer/redemption/history",
            body,
            true, false, null, 0L, 8168,
        )

        errorReporter.logTag(SecondLogTag.TAG, "Get savings")
        val response: HttpResult =
            repository.executeWithRetry(networkRequest)

        // Each non-success result returns early: an error result gives noNetwork, an empty one
        // gives timeout, and not found gives serverError. Only a success body goes on to parsing.
        val json: String = when (response) {
            is HttpErrorResult -> return ErrorState.noNetwork
            HttpEmptyResult -> return ErrorState.timeout
            HttpNotFoundResult -> return ErrorState.serverError
            is HttpSuccess -> response.body
        }

        val historyResponse: GetSavingsHistoryResponse? =
            try {
                jsonParser.fromJson(
                    json,
                    GetSavingsHistoryResponse::class.java,
                ) as GetSavingsHistoryResponse?
            }
            catch (error: Exception) {
                errorReporter.recordException(SecondLogTag.TAG, error)
                null
            }

        // An unreadable response is reported like a missing one.
        var savingsResult: SavingsResult = ErrorState.serverError
        if (historyResponse != null) {
            errorReporter.logTag(SecondLogTag.TAG, "Response: $historyResponse")
            val redemptions = historyResponse.result?.redemptions
            // A null result, a null list or an empty list all give ErrorState.empty, even when
            // totals are present. The !! below holds because this same list was just checked as
            // non-empty.
            if (!redemptions.isNullOrEmpty()) {
                val totalSaving: String? = historyResponse.result?.totalSaving
                val thisMonthSaving: String? = historyResponse.result?.thisMonthSaving
                // Each redemption maps field by field to one SavingItem, keeping list order, so
                // three redemptions give three items.
                val items: List<SavingItem> = historyResponse.result?.redemptions!!.map { redemption ->
                    SavingItem(
                        redemption.merchantName,
                        redemption.offerName,
                        redemption.categories,
                        redemption.amount,
                        redemption.date,
                    )
                }
                savingsResult = SavingsDetails(totalSaving, thisMonthSaving, items)
            } else {
                savingsResult = ErrorState.empty
            }
        }
        return savingsResult
    }
}
