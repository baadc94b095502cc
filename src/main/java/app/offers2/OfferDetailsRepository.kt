/*
 * Fetches one offer's details for a position and search radius, and maps the reply to an
 * OffersCacheOutcome. The distance unit from the details provider picks the radius unit code. The
 * URL carries the coordinates, radius and unit as query parameters, and the GET goes through a new
 * component with retry and a cache rule. On success the merchant is parsed and mapped into a
 * single-merchant outcome. Errors, empty and not-found replies, and failures while parsing or
 * mapping, map to fixed StateOutcomes or NoOffersCacheOutcome.
 */
package app.offers2

import android.net.Uri
import app.login.LoginRequester
import app.network.HttpEmptyResult
import app.network.HttpErrorResult
import app.network.HttpNotFoundResult
import app.network.HttpSuccess
import app.network.request.CacheRule
import app.network.request.HttpMethod
import app.network.request.NetworkRequest
import app.logging.ErrorReporter
import app.offers.DistanceUnit
import app.offers.mapping.OfferMapper
import app.requests.ComponentFactory
import com.google.gson.Gson
import offers.DetailsProvider
import offers.MerchantsOutcome2
import offers.NoOffersCacheOutcome
import offers.OffersCacheOutcome
import offers.StateOutcomes
import com.obralix.coupons.data.api.model.GetOfferDetailsResponse
import com.obralix.coupons.data.api.model.Merchant
import app.geo.GeoPoint

private const val TAG = "OfferDetailsRepository"

class OfferDetailsRepository(private val config: LoginRequester,
                             private val httpClient: ComponentFactory,
                             private val mapper: OfferMapper,
                             private val distanceUnitProvider: DetailsProvider,
                             private val gson: Gson,
                             private val logger: ErrorReporter) {

    suspend fun fetchOfferDetails(offerId: Int, locationInfo: GeoPoint, radius: Int): OffersCacheOutcome {
        // Despite its name, this value is the DistanceUnit returned by the details provider.
        val provider = distanceUnitProvider.fetchDetails()
        // The when is exhaustive over DistanceUnit, so adding a unit needs a new code here.
        val searchRadiusUnitCode = when (provider) {
            DistanceUnit.MILES -> "MI"
            DistanceUnit.KILOMETERS -> "KM"
        }

        // For offer 42 at 40.1, -3.5 with radius 10 in miles, the path ends in /42 and the query
        // is latitude=40.1&longitude=-3.5&radius=10&searchRadiusUnit=MI.
        val url = Uri.parse("https://api.example/consumer/offers/${offerId}")
                .buildUpon()
                .appendQueryParameter("latitude", locationInfo.latitude.toString())
                .appendQueryParameter("longitude", locationInfo.longitude.toString())
                .appendQueryParameter("radius", radius.toString())
                .appendQueryParameter("searchRadiusUnit", searchRadiusUnitCode)

        val request = NetworkRequest(HttpMethod.GET, url.build().toString(), null, true, false, CacheRule(true, false, 0), 0L, 7660)

        val response = httpClient.createComponent().executeWithRetry(request)

        return when (response) {
            is HttpErrorResult -> {
                when (response.code) {
                    // An error with code 404 gives FIRST, the same outcome as a success without a
                    // merchant. Every other error code gives NoOffersCacheOutcome.
                    404 -> StateOutcomes.FIRST
                    else -> NoOffersCacheOutcome.INSTANCE
                }
            }

            HttpEmptyResult -> StateOutcomes.THIRD
            // A not-found result gives FOURTH, not the FIRST used for an HTTP 404 error.
            HttpNotFoundResult -> StateOutcomes.FOURTH
            is HttpSuccess -> {
                // The offer id and position are paired only for the log message.
                val per = Pair(offerId, locationInfo)
                try {
                    // A reply without a merchant returns FIRST straight out of the function.
                    val offerDetails = gson.fromJson(response.body, GetOfferDetailsResponse::class.java).merchant ?: return StateOutcomes.FIRST
                    // The merchant is rebuilt with its location as a one-element list, or an empty
                    // list when it has none, and its offer as a one-element list.
                    MerchantsOutcome2(listOf(mapper.mapMerchant(Merchant(offerDetails.detail, offerDetails.location?.let { listOf(it) }
                            ?: listOf(), listOf(offerDetails.offer)), false)))
                } catch (e: Exception) {
                    logger.recordError(TAG, "Error processing request: $per", e)
                    // A failure either in parsing or in mapping is logged and gives FOURTH.
                    StateOutcomes.FOURTH
                }
            }
        }
    }
}
