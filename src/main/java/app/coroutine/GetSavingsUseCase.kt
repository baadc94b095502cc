/*
 * Fetches the user's savings totals over HTTP with retry and maps them to a SavingsState. It
 * builds a repository from the component factory and sends a GET with no body. It then parses a
 * success body with Gson into a response whose result carries the total and this month's saving. A
 * parse exception is recorded and, like a null parse, ends as LoadingState.failed.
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
import app.savings.LoadingState
import app.savings.SavingsState
import app.savings.SavingsSummary
import com.obralix.coupons.data.api.model.GetSavingsReponse
import com.obralix.coupons.data.api.model.Savings

class GetSavingsUseCase(
    private val requestFactory: LoginRequester,
    private val errorReporter: ErrorReporter,
    private val component: ComponentFactory,
    private val json: Gson,
) {

    suspend fun fetchSavings(): SavingsState {
        val repository: NetworkRequestRepository = component.createComponent()

        val request: NetworkRequest = NetworkRequest(
            HttpMethod.GET,
            "https://data.service.example/consumer/redemption/savings",
            null, true, false, null, 0L, 8172
        )

        errorReporter.logTag(SavingsTags.TAG, "Get savings total")

        val response: HttpResult = repository.executeWithRetry(request)

        // Non-success results return at once: an error result gives loading, an empty one gives
        // idle, and not found gives failed.
        val body: String = when (response) {
            is HttpErrorResult -> return LoadingState.loading
            HttpEmptyResult -> return LoadingState.idle
            HttpNotFoundResult -> return LoadingState.failed
            is HttpSuccess -> response.body
        }

        val reponse: GetSavingsReponse? =
            try {
                json.fromJson(
                    body,
                    GetSavingsReponse::class.java,
                ) as GetSavingsReponse?
            }
            catch (error: Exception) {
                errorReporter.recordException(SavingsTags.TAG, error)
                null
            }

        // An unreadable response is reported like a missing one.
        var savingsState: SavingsState = LoadingState.failed
        if (reponse != null) {
            errorReporter.logTag(SavingsTags.TAG, "Response: $reponse")
            // A parsed response with no result gives empty rather than failed; otherwise both
            // totals pass straight into the summary.
            if (reponse.result == null) {
                savingsState = LoadingState.empty
            } else {
                val result: Savings = reponse.result!!
                savingsState = SavingsSummary(result.totalSaving, reponse.result.thisMonthSaving)
            }
        }
        return savingsState
    }
}
