package app.location3

import android.net.Uri
import app.geo.GeoPoint
import app.location.model.ResultItem
import app.logging.ErrorReporter
import app.network.HttpEmptyResult
import app.network.HttpSuccess
import app.network.request.HttpMethod
import app.network.request.NetworkRequest
import app.requests.ComponentFactory
import com.google.gson.Gson
import com.obralix.coupons.data.api.model.LocationAutocompleteSuggestionsResponse

/**
 * The place search by name, the location search screen's results source: a GET of
 * /consumer/locations/autocomplete with the term, answered with a
 * [LocationAutocompleteSuggestionsResponse]. Each suggestion becomes a place with its name, its
 * display string as the description and its coordinates; a reply without any is an empty
 * [ResultsFound]. No answer (offline, timed out) is [ResultsFailureState.TIMED_OUT], an error or an
 * unreadable reply [ResultsFailureState.NO_RESULTS].
 */
class PlaceResultsSource(
    private val component: ComponentFactory,
    private val gson: Gson,
    private val logger: ErrorReporter,
) {
    suspend fun fetchResults(term: String): ResultsState {
        val url = Uri.parse("https://api.service.example/consumer/locations/autocomplete")
            .buildUpon()
            .appendQueryParameter("searchTerm", term.trim())
            .build().toString()
        val request = NetworkRequest(HttpMethod.GET, url, null, false, false, null, 0L, 8172)
        logger.logTag(LocationLog.TAG, "Place search")
        return when (val response = component.createComponent().executeWithRetry(request)) {
            is HttpSuccess -> {
                val reply = try {
                    gson.fromJson(response.body, LocationAutocompleteSuggestionsResponse::class.java)
                } catch (e: Exception) {
                    logger.recordException(LocationLog.TAG, e)
                    null
                }
                if (reply == null) {
                    ResultsFailureState.NO_RESULTS
                } else {
                    ResultsFound(ArrayList(reply.result.orEmpty().map {
                        ResultItem(GeoPoint(it.coordinates.latitude, it.coordinates.longitude, name = it.name, description = it.displayString))
                    }))
                }
            }
            HttpEmptyResult -> ResultsFailureState.TIMED_OUT
            else -> ResultsFailureState.NO_RESULTS
        }
    }
}
