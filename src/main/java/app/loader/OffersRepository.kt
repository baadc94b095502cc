/*
 * Resolves one merchant for display by first finding a location, then checking that the cached
 * merchant data still matches the current request settings. If the merchant is not in the cache,
 * it is fetched through MerchantApi. fetchOffers runs refreshLocation before the cache lookup, so
 * a changed setting clears stale merchants before they can be returned. fetchMerchant turns
 * MerchantApi's ListResult into a SearchStatus and stores successful results in the cache.
 */
package app.loader

import app.geo.GeoPoint
import app.locale2.LanguageResolver
import app.location3.LocationObtained
import app.location3.LocationRepository
import app.location3.NoLocationPermissionGiven
import app.offers.OfferRequestCacheData
import app.search2.EmptyResult
import app.search2.LoadingState
import app.search2.MerchantFoundState
import app.search2.ResultStates
import app.search2.SearchStatus
import app.search2.SuccessResult
import app.settings.MerchantRepository
import offers.CacheHolder
import offers.CountHolder
import offers.DetailsProvider

class OffersRepository(
    private val merchantSource: MerchantApi,
    private val offerCache: MerchantRepository,
    private val httpClient: LocationRepository,
    private val idProvider: CountHolder,
    private val sessionIdProvider: LanguageResolver,
    private val locationSource: DetailsProvider,
    private val radiusPreference: CacheHolder
) {
    suspend fun fetchMerchant(
        merchantId: Int,
        location: GeoPoint?,
        radius: Int?
    ): SearchStatus {
        val response = merchantSource.fetchMerchants(
            listOf(merchantId),
            location,
            radius
        )
        // Any other ListResult, such as EmptyResult.instance from a non-404 error, gives LOADING.
        return when(response) {
            ResultStates.FIRST -> LoadingState.EMPTY
            ResultStates.SECOND -> LoadingState.ERROR
            ResultStates.THIRD -> LoadingState.DISMISS
            is SuccessResult -> {
                // Every mapped merchant is stored, even though only the first one is returned.
                offerCache.updateMerchants(response.merchants)
                // An empty mapped merchant list gives EMPTY.
                response.merchants.firstOrNull()?.let { MerchantFoundState(it) } ?: LoadingState.EMPTY
            }
            else -> LoadingState.LOADING
        }
    }

    suspend fun fetchOffers(merchantId: Int?, radiusPreferred: Boolean): SearchStatus {
        // A null id returns ERROR before any location lookup is made.
        if(merchantId == null) {
            return LoadingState.ERROR
        } else
        requestValue()?.run {
            // The stored count is used twice: as part of the cache configuration and as the radius
            // when one is preferred.
            val previous = idProvider.getCount()
            refreshLocation(previous, this)
            return offerCache.cache.merchants.firstOrNull {
                it.detail.id == merchantId
            }?.let {
                MerchantFoundState(it)
            } ?: run {
                // When no radius is preferred, null is passed, so the request carries neither a
                // radius nor a unit.
                val radiusValue = if(radiusPreferred) { previous } else { null }
                fetchMerchant(merchantId, this, radiusValue)
            }
        } ?: run {
            return LoadingState.RETRY
        }
    }

    suspend fun requestValue(): GeoPoint? {
        // When permission is missing, the location it carries is used instead, and any other
        // result gives null, which fetchOffers turns into RETRY.
        return when(val result = httpClient.resolveLocation(true)) {
            is LocationObtained -> {
                result.locationInfo
            }
            is NoLocationPermissionGiven -> {
                result.cachedLocationInfo
            }
            else -> {
                null
            }
        }
    }

    suspend fun refreshLocation(previous: Int, result: GeoPoint) {
        // The current configuration is read while holding the cache object's monitor.
        val configuration = synchronized(offerCache.cache) {
            offerCache.cache.currentConfig
        }
        // The unit, count, location, language and print-offers flag together form the
        // configuration, so a change in any one of them, such as a new location, fails the
        // equality check below.
        val info = OfferRequestCacheData(
            locationSource.fetchDetails(),
            previous,
            result,
            sessionIdProvider.resolveLanguage(),
            radiusPreference.cache.getPrintOffersIncluded()
        )
        // if the config changed, we need to dismiss
        // our current data and overwrite with new
        if(configuration != info) {
            // Clearing comes before the new configuration is stored, so the cached merchants
            // always belong to the stored configuration.
            offerCache.clearCache()
            offerCache.setConfig(info)
        }
    }

    /** The merchant [merchantId], from the cached merchants when there, else from the server. */
    suspend fun loadMerchant(merchantId: Int, radiusPreferred: Boolean): SearchStatus =
        fetchOffers(merchantId, radiusPreferred)
}
