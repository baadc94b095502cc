/*
 * Searches offers by term around the device's location and returns a TermSearchOutcome.
 * searchByTerm first needs a location from fetchLocationInfo, which takes a fresh fix or, without
 * permission, the cached one. It then reads the radius and unit, builds a GET URL and runs it with
 * retry. A success body goes to loadMerchants, which parses it with Gson, drops print-only
 * merchants unless print offers are shown, deduplicates by detail id, maps each merchant and sorts
 * the list by the request's offerSort.
 */
package app.offers2

import android.net.Uri
import app.location3.LocationObtained
import app.location3.LocationRepository
import app.location3.NoLocationPermissionGiven
import app.login.LoginRequester
import app.logging.ErrorReporter
import app.network.HttpEmptyResult
import app.network.HttpErrorResult
import app.network.HttpNotFoundResult
import app.network.HttpSuccess
import app.network.request.HttpMethod
import app.network.request.NetworkRequest
import app.offers.DistanceUnit
import app.offers.OffersRequest
import app.offers.mapping.OfferMapper
import app.geo.GeoPoint
import app.requests.ComponentFactory
import com.google.gson.Gson
import offers.CacheHolder
import offers.DetailsProvider
import offers.ErrorKinds
import offers.MerchantsCachedOutcome
import offers.NoOffersSearchOutcome
import offers.OfferSorter
import offers.CountHolder as RadiusProvider
import offers.SubCategoryStatus as TermSearchOutcome
import com.obralix.coupons.data.api.model.GetMerchantsResponse
import com.obralix.coupons.data.api.model.Merchant

class OfferSearchService(
    private val offerApi: LoginRequester,
    private val httpClient: ComponentFactory,
    private val offerMapper: OfferMapper,
    private val unitsProvider: DetailsProvider,
    private val locationProvider: LocationRepository,
    private val radiusProvider: RadiusProvider,
    private val merchantFilter: OfferSorter,
    private val showPrintFlagSource: CacheHolder,
    private val gson: Gson,
    private val logger: ErrorReporter
) {
    suspend fun searchByTerm(offers: OffersRequest): TermSearchOutcome {
        // Without a location no request is made and noLocation is returned at once.
        val location = fetchLocationInfo() ?: return ErrorKinds.noLocation

        val maxDistance = radiusProvider.getCount()
        val searchRadiusUnit = when (unitsProvider.fetchDetails()) {
            DistanceUnit.MILES -> "MI"
            DistanceUnit.KILOMETERS -> "KM"
        }

        logger.logTag(OfferSearchTags.tag, "Offer search by term")

        val searchTerm = offers.searchTerm
        var builder = Uri.parse("https://api.offerhub.example/consumer/offers/search")
            .buildUpon()
            .appendQueryParameter("latitude", location.latitude.toString())
            .appendQueryParameter("longitude", location.longitude.toString())
            .appendQueryParameter("radius", maxDistance.toString())
            .appendQueryParameter("searchRadiusUnit", searchRadiusUnit)

        // Unlike the distance search, the term goes in a searchTerm parameter; a null or blank
        // term omits it.
        builder = if (searchTerm != null && !searchTerm.isBlank()) {
            builder.appendQueryParameter("searchTerm", searchTerm)
        } else {
            builder
        }

        val url = builder.build().toString()
        val request = NetworkRequest(HttpMethod.GET, url, null, false, false, null, 0L, 8172)

        // A 404 error is read as no offers for this term rather than a failure; other error codes
        // give httpError, an empty result gives emptyResponse and HttpNotFoundResult gives
        // networkFailure.
        return when (val result = httpClient.createComponent().executeWithRetry(request)) {
            is HttpErrorResult -> if (result.statusCode == 404) NoOffersSearchOutcome(offers.searchTerm!!) else ErrorKinds.httpError
            is HttpEmptyResult -> ErrorKinds.emptyResponse
            is HttpNotFoundResult -> ErrorKinds.networkFailure
            is HttpSuccess -> loadMerchants(result.body, offers, location)
        }
    }

    private suspend fun fetchLocationInfo(): GeoPoint? {
        val result = locationProvider.resolveLocation(true)
        logger.logTag(OfferSearchTags.tag, "getLocationInfo response: ${result::class.java.simpleName}")

        // Any result other than these two yields null, which makes searchByTerm return noLocation.
        return when (result) {
            is LocationObtained -> result.locationInfo
            is NoLocationPermissionGiven -> result.cachedLocationInfo
            else -> null
        }
    }

    private suspend fun loadMerchants(body: String, offers: OffersRequest, pricingLocation: GeoPoint): TermSearchOutcome {
        try {
            // Read inside the try, so an exception here is also logged and reported as
            // networkFailure.
            val showPrintOffers = showPrintFlagSource.cache.getPrintOffersIncluded()

            val response = gson.fromJson(body, GetMerchantsResponse::class.java)

            // Filtering happens before deduplication and uses isPrintOnly, which differs from the
            // distance search: a merchant whose offers are [["PRINT"], null] is kept here, because
            // the null entry makes it not print-only.
            val m = when (showPrintOffers) {
                true -> response.merchants
                false -> response.merchants.filter { merchant ->
                    !merchant.isPrintOnly()
                }
            }

            // The emptiness check sees the filtered list, so a response whose merchants are all
            // print-only also gives NoOffersSearchOutcome.
            if (m.isEmpty()) return NoOffersSearchOutcome(offers.searchTerm!!)
            val merchants = m
                .distinctBy { merchant -> merchant.detail.id }
                .map { merchant -> offerMapper.mapMerchant(merchant, false) }
            val sorted = merchantFilter.sortOffers(merchants, offers.offerSort)
            return MerchantsCachedOutcome(sorted)
        } catch (e: Exception) {
            // Parse, mapping or sorting errors become networkFailure, the same outcome as
            // HttpNotFoundResult.
            logger.recordError(OfferSearchTags.tag, "Error processing request: ${Pair(offers, pricingLocation)}", e)
            return ErrorKinds.networkFailure
        }
    }

    companion object {
        // True when every offer has redemption types and all of them are "PRINT"
        private fun Merchant.isPrintOnly(): Boolean {
            // all is true on an empty collection, so a merchant with no offers counts as
            // print-only, and an offer with an empty redemption list counts as print.
            return offers.all { offer ->
                val redemptionTypes = offer.redemptionTypes
                if (redemptionTypes == null) {
                    false
                } else {
                    redemptionTypes.all { redemptionType ->
                        redemptionType == "PRINT"
                    }
                }
            }
        }
    }
}
