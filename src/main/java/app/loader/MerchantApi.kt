/*
 * Fetches merchants from the offers endpoint and turns the HTTP outcome into a ListResult. The
 * request URL carries the merchant ids, plus an optional location and an optional radius with its
 * unit, and it is run through the component made by the factory with retry. Each HTTP result type
 * maps to a fixed ResultStates value. A success body is parsed with Gson, and each merchant in it
 * is passed through the mapper.
 */
package app.loader

import android.net.Uri
import app.geo.GeoPoint
import com.google.gson.Gson
import app.logging.ErrorReporter
import app.login.LoginRequester
import app.network.HttpEmptyResult
import app.network.HttpErrorResult
import app.network.HttpNotFoundResult
import app.network.HttpSuccess
import app.requests.ComponentFactory
import app.network.request.CacheRule
import app.network.request.HttpMethod
import app.network.request.NetworkRequest
import app.offers.DistanceUnit
import app.offers.mapping.OfferMapper
import app.search2.EmptyResult
import app.search2.ListResult
import app.search2.ResultStates
import app.search2.SuccessResult
import com.obralix.coupons.data.api.model.GetMerchantsResponse
import offers.DetailsProvider

class MerchantApi(
    private val apiConfig: LoginRequester,
    private val httpSettings: ComponentFactory,
    private val merchantMapper: OfferMapper,
    private val locationSource: DetailsProvider,
    private val jsonParser: Gson,
    private val logger: ErrorReporter
) {
    suspend fun fetchMerchants(
        merchantIds: List<Int>,
        location: GeoPoint?,
        radius: Int?
    ): ListResult {
        // The unit is read on every call but only sent when a radius is given: MILES becomes "MI"
        // and KILOMETERS becomes "KM".
        val measurement = when (locationSource.fetchDetails()) {
            DistanceUnit.MILES -> "MI"
            DistanceUnit.KILOMETERS -> "KM"
        }
        val requestSupplier = httpSettings.createComponent()
        val uriBuilder = Uri.parse("https://api.offers.example/consumer/offers/merchant")
            .buildUpon()
        // Each id becomes its own repeated query parameter, so ids [3, 7] give
        // merchantIds=3&merchantIds=7, and an empty list sends none.
        merchantIds.forEach {
            uriBuilder.appendQueryParameter("merchantIds", it.toString())
        }
        location?.also {
            uriBuilder.appendQueryParameter("latitude", location.latitude.toString())
            uriBuilder.appendQueryParameter("longitude", location.longitude.toString())
        }
        // For example, a radius of 5 with miles adds radius=5&searchRadiusUnit=MI; with a null
        // radius, neither parameter is sent.
        radius?.also {
            uriBuilder.appendQueryParameter("radius", radius.toString())
            uriBuilder.appendQueryParameter("searchRadiusUnit", measurement)
        }
        val request = NetworkRequest(
            HttpMethod.GET,
            uriBuilder.build().toString(),
            null,
            true,
            false,
            CacheRule(true, false, 0), 0L, 0
        )
        val response = requestSupplier.executeWithRetry(
            request
        )

        // A 404 error gives THIRD and any other error code gives EmptyResult.instance, while an
        // empty result gives FIRST and not-found gives SECOND.
        return when (response) {
            is HttpErrorResult -> {
                if (response.code == 404) {
                    ResultStates.THIRD
                } else {
                    EmptyResult.instance
                }
            }
            HttpEmptyResult -> ResultStates.FIRST
            HttpNotFoundResult -> ResultStates.SECOND
            is HttpSuccess -> {
                val content = response.body
                // A body that fails to parse is logged with the requested ids and becomes null, so
                // it ends as SECOND, the same as HttpNotFoundResult.
                val jsonResponse = try {
                    jsonParser.fromJson(content, GetMerchantsResponse::class.java)
                } catch (ex: Exception) {
                    logger.recordError(LoaderTags.TAG,"Error processing request: $merchantIds", ex)
                    null
                }
                if (jsonResponse != null) {
                    // Merchants are mapped in response order, each with false as the mapper's
                    // second argument.
                    val result = jsonResponse.merchants.map {
                        merchantMapper.mapMerchant(it, false)
                    }
                    SuccessResult(result)
                } else {
                    ResultStates.SECOND
                }
            }
        }

    }
}
