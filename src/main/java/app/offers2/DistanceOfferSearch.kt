/*
 * Looks up offers within a radius of a given point and turns the HTTP result into a SearchOutcome.
 * searchByDistance reads the distance unit, language and print-offers flag from its providers,
 * builds a GET URL from those plus the coordinates, radius and optional term, and runs it with
 * retry. A successful body is parsed with Gson, deduplicated by detail id, filtered for print
 * offers and mapped through offerMapper.
 */
package app.offers2

import android.net.Uri
import app.locale2.LanguageResolver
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
import offers.EmptyMerchants
import offers.MerchantsLoadOutcome
import offers.MerchantsSuccess
import offers.SearchOutcome
import com.obralix.coupons.data.api.model.GetMerchantsResponse

class DistanceOfferSearch(
    private val languageProvider: LanguageResolver,
    private val unitsProvider: DetailsProvider,
    private val showPrintFlagSource: CacheHolder,
    private val offerApi: LoginRequester,
    private val offerMapper: OfferMapper,
    private val httpClient: ComponentFactory,
    private val gson: Gson,
    private val logger: ErrorReporter,
) {
    suspend fun searchByDistance(offers: OffersRequest, pricingLocation: GeoPoint, maxDistance: Int): SearchOutcome {
        // The when covers both DistanceUnit values, so the radius always carries a unit code;
        // maxDistance 10 in MILES gives radius=10 and searchRadiusUnit=MI.
        val searchRadiusUnit = when (unitsProvider.fetchDetails()) {
            DistanceUnit.MILES -> "MI"
            DistanceUnit.KILOMETERS -> "KM"
        }

        val language = languageProvider.resolveLanguage()

        // Read once before the request; the lambda below declares a per-merchant value of the same
        // name that builds on this one.
        val showPrintOffers: Boolean = showPrintFlagSource.cache.printOffersIncluded

        val tag = RedemptionSwitchMap.tag
        logger.logTag(tag, "Offer search by distance")

        val searchTerm = offers.searchTerm
        var builder = Uri.parse("https://api.offerhub.example/consumer/offers/distance")
            .buildUpon()
            .appendQueryParameter("latitude", pricingLocation.latitude.toString())
            .appendQueryParameter("longitude", pricingLocation.longitude.toString())
            .appendQueryParameter("radius", maxDistance.toString())
            .appendQueryParameter("searchRadiusUnit", searchRadiusUnit)
            .appendQueryParameter("language", language)
            .appendQueryParameter("showPrintOffers", showPrintOffers.toString())

        // A null or blank term, such as "  ", leaves lookupPattern out of the query, so the search
        // is by distance alone.
        builder = if (searchTerm != null && !searchTerm.isBlank()) {
            builder.appendQueryParameter("lookupPattern", searchTerm)
        } else {
            builder
        }

        val url = builder.build().toString()
        val request = NetworkRequest(HttpMethod.GET, url, null, false, false, null, 0L, 8172)

        // Each non-success kind has its own outcome: HttpErrorResult gives EmptyMerchants,
        // HttpEmptyResult gives EMPTY and HttpNotFoundResult gives FAILED.
        return when (val result = httpClient.createComponent().executeWithRetry(request)) {
            is HttpErrorResult -> EmptyMerchants.INSTANCE
            is HttpEmptyResult -> MerchantsLoadOutcome.EMPTY
            is HttpNotFoundResult -> MerchantsLoadOutcome.FAILED
            is HttpSuccess -> {
                val requestParams = Pair(offers, pricingLocation)
                try {
                    val response = gson.fromJson(result.body, GetMerchantsResponse::class.java)
                    val merchants = response.merchants

                    // distinctBy keeps the first merchant for each detail id and runs before
                    // filtering, so a later duplicate is never considered even if it would pass.
                    val m = merchants
                        .distinctBy { it.detail.id }
                        .mapNotNull { merchant ->
                            // Without print offers, only merchants with a non-print redemption type are kept
                            val showPrintOffers = showPrintOffers || merchant.offers.any { offer ->
                                val redemptionTypes = offer.redemptionTypes
                                // Null or empty redemption types do not qualify, so a merchant
                                // whose offers are [["PRINT"], null] is dropped while one with
                                // [["PRINT","ONLINE"]] is kept.
                                if (!redemptionTypes.isNullOrEmpty()) {
                                    redemptionTypes.any { redemptionType ->
                                        redemptionType != "PRINT"
                                    }
                                } else {
                                    false
                                }
                            }

                            if (showPrintOffers) offerMapper.mapMerchant(merchant, false)
                            else null
                        }

                    MerchantsSuccess(ArrayList(m))
                } catch (e: Exception) {
                    // Parse or mapping errors are logged with the request pair and reported as
                    // FAILED, the same outcome as HttpNotFoundResult.
                    logger.recordError(tag, "Error processing request: $requestParams", e)
                    MerchantsLoadOutcome.FAILED
                }
            }
        }
    }
}
