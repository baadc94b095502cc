/*
 * Loads one offer together with its merchant and location into a details result. findItem first
 * resolves the device position. saveResult then rebuilds the request parameters and wipes the
 * merchant cache whenever they differ, so the cache lookup that follows only sees merchants loaded
 * for the same parameters. A cache hit goes straight to buildResult. A miss goes through
 * resolveItem, which maps each fetch outcome to a result kind, and then resolveList, which caches
 * the first fetched merchant and marks whether it is saved before building the result.
 */
package offers

import app.geo.GeoPoint
import app.locale2.LanguageResolver
import app.location3.LocationObtained
import app.location3.LocationRepository
import app.location3.NoLocationPermissionGiven
import app.merchants.result.MerchantsLoaded as MerchantsFetchSuccess
import offers.StateOutcomes as OfferFetchFailure
import offers.OfferDetailsOutcome as AddSectionItemsState
import offers.OfferFoundOutcome as AddHeaderItemsState
import app.merchants.usecase.GetMerchantsUseCase
import app.offers.Location2
import app.offers.Merchant2
import app.offers.OfferDetails2
import app.offers.OfferRequestCacheData
import app.offers2.OfferDetailsRepository
import app.settings.MerchantRepository
import app.util.ViewUtils

class ContentLoader(
    val repository: GetMerchantsUseCase,
    val settings: OfferDetailsRepository,
    val source: MerchantRepository,
    val flow: LocationRepository,
    val idProvider: CountHolder,
    val keyProvider: LanguageResolver,
    val fetcher: DetailsProvider,
    val validator: CacheHolder
) {
    suspend fun resolveItem(offerId: Int, locationId: Int?,
                                    point: GeoPoint, radius: Int): AddSectionItemsState {
        // Each failure outcome maps to its own result kind, only a merchant list continues to
        // resolveList, and any unmatched outcome ends as UNKNOWN.
        return when (val outcome = settings.fetchOfferDetails(offerId, point, radius)) {
            is NoOffersCacheOutcome -> OfferDetailKinds.NO_OFFERS
            OfferFetchFailure.FIRST -> OfferDetailKinds.MISSING_MERCHANT
            OfferFetchFailure.SECOND -> OfferDetailKinds.MISSING_LOCATION
            OfferFetchFailure.FOURTH -> OfferDetailKinds.UNKNOWN
            OfferFetchFailure.THIRD -> OfferDetailKinds.MISSING_DETAILS
            is MerchantsOutcome2 -> resolveList(
                outcome.merchants2 as List<Merchant2>?, offerId, locationId
            )
            else -> OfferDetailKinds.UNKNOWN
        }
    }

    suspend fun findItem(offerId: Int, locationId: Int?): AddSectionItemsState {
        // Without a usable position, live or cached, the lookup ends as MISSING_DETAILS before any
        // cache or network work.
        val point = currentState() ?: return OfferDetailKinds.MISSING_DETAILS
        val radius = idProvider.getCount()

        // This must run before the cache lookup below, because it clears merchants loaded under
        // other parameters so a stale merchant is not served.
        saveResult(radius, point)

        // Serve from the cached merchants when one of them already carries the offer
        val merchant = source.cache.merchants.firstOrNull { it.offers.any { it.id == offerId } }
        return if (merchant != null) {
            buildResult(merchant, offerId, locationId)
        } else {
            resolveItem(offerId, locationId, point, radius)
        }
    }

    suspend fun currentState(): GeoPoint? {
        // When permission is missing, the last cached position is still used; any other outcome
        // gives null.
        return when (val result = flow.resolveLocation(true)) {
            is LocationObtained -> result.locationInfo
            is NoLocationPermissionGiven -> result.cachedLocationInfo
            else -> null
        }
    }

    suspend fun resolveList(list: List<Merchant2>?,
                                            offerId: Int, locationId: Int?): AddSectionItemsState {
        // A null list maps to MISSING_LOCATION, while an empty list maps to UNKNOWN.
        if (list == null) return OfferDetailKinds.MISSING_LOCATION

        val merchant = list.firstOrNull() ?: return OfferDetailKinds.UNKNOWN

        // Only the first merchant is cached, so a later findItem for this offer finds it in the
        // cache.
        source.updateMerchants(listOf(merchant))

        val result = repository.fetchMerchants()
        // If the saved-merchants fetch does not succeed, isSaved keeps its prior value; otherwise
        // it is true only when the merchant's detail id appears in the fetched list.
        if (result is MerchantsFetchSuccess) {
            val savedIds = result.merchants.map { it.detail.id }
            merchant.isSaved = savedIds.contains(merchant.detail.id)
        }

        return buildResult(merchant, offerId, locationId)
    }

    suspend fun saveResult(radius: Int, point: GeoPoint) {
        val language = keyProvider.resolveLanguage()
        // The current config is read under the cache's lock.
        val config = synchronized(source.cache) { source.cache.currentConfig }
        val distanceUnit = fetcher.fetchDetails()
        // A null from getPrintOffersIncluded counts as false.
        val connectivity = validator.cache.getPrintOffersIncluded() == true

        val newConfig = OfferRequestCacheData(
            distanceUnit, radius, point, language, connectivity
        )
        // Cached merchants are only valid for the request parameters they were loaded with
        if (config != newConfig) {
            source.clearCache()
            source.setConfig(newConfig)
        }
    }

    companion object {
        fun buildResult(merchant: Merchant2, offerId: Int,
                                      locationId: Int?): AddSectionItemsState {
            val offer = merchant.offers.firstOrNull { it.id == offerId }
                ?: return OfferDetailKinds.UNKNOWN
            val locations = merchant.locations

            // A requested location must exist; without one, a location is picked from the merchant's list
            val location: Location2? = when {
                // With an id and a location list, the result is the matching location or UNKNOWN;
                // with no id, ViewUtils picks one, or it is null when the merchant has no list;
                // with an id but no list, the result is UNKNOWN.
                locationId != null && locations != null -> locations.find { it.id == locationId }
                    ?: return OfferDetailKinds.UNKNOWN
                locationId == null -> locations?.let(ViewUtils::selectLocation)
                else -> return OfferDetailKinds.UNKNOWN
            }

            // For example, offers with ids 1, 2 and 3 and an offerId of 2 give others with ids 1
            // and 3, which are copied into a new ArrayList.
            val others = merchant.offers.filter { it.id != offerId }

            val details = OfferDetails2(
                offer.summary, offer, location,
                merchant.detail, ArrayList(others), merchant.isSaved
            )
            return AddHeaderItemsState(details)
        }
    }
}
