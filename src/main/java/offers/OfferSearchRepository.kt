/*
 * Builds the merchant offers result for an OffersRequest, serving it from the merchant cache when
 * possible and otherwise handing off to mergeFetchResults with the device location and search
 * radius. Before any lookup, the current unit, radius, location, language and online-offers flag
 * are compared with the cache's stored configuration, and the cache is cleared on any difference.
 * Cached and fetched merchants both pass through the same steps: isSaved is marked from the
 * merchants returned by GetMerchantsUseCase, cached filters are applied, merchants left without
 * offers are dropped, and the rest are sorted. The merchant cache is the shared state, written per
 * category and read back by later requests.
 */
package offers

import app.offers.Merchant2 as Merchant
import app.offers.DistanceUnit
import app.offers.copy
import app.offers.MeasureType
import app.offers.OfferRequestCacheData
import app.offers.OffersRequest
import app.settings.MerchantRepository
import app.geo.GeoPoint
import app.location3.LocationObtained
import app.location3.LocationRepository
import app.location3.NoLocationPermissionGiven
import app.offers2.DistanceOfferSearch
import app.offers2.OnlineOffersFetcher
import app.merchants.result.MerchantsLoaded as MerchantsFetched
import app.merchants.usecase.GetMerchantsUseCase
import app.logging.ErrorReporter
import app.locale2.LanguageResolver
import com.obralix.coupons.domain.search.model.OfferCategory
import com.obralix.coupons.domain.search.model.OfferFilterType
import kotlinx.coroutines.coroutineScope

/**
 * Holds no mutable state of its own; all persistence goes through merchantCache.
 */
class OfferSearchRepository(
    private val merchantCache: MerchantRepository,
    private val locationRepository: LocationRepository,
    private val radiusSettings: CountHolder,
    private val offerSorter: OfferSorter,
    private val categoryStore: OfferCategoryStore,
    private val filterRepository: OfferFilterLoader,
    private val userPreferences: DetailsProvider,
    private val deviceIdProvider: LanguageResolver,
    private val offerRepository: GetMerchantsUseCase,
    private val remoteSearchSource: DistanceOfferSearch,
    private val localSearchSource: OnlineOffersFetcher,
    private val connectivityChecker: CacheHolder,
    private val logger: ErrorReporter
) {

    /**
     * Location must resolve first: without it the call returns NO_DATA and the stored cache
     * configuration stays unchanged.
     */
    suspend fun execute(request: OffersRequest): OffersOutcome {
        val tag = SearchRepositoryTag.tag
        logger.logTag(tag, "Execute request - $request")
        val radius = radiusSettings.getCount()
        val geo = fetchLocationInfo() ?: return OffersOutcomeKind.NO_DATA
        saveLastSearch(radius, geo)
        // A null cache result leaves isCachedMerchantsEmpty false, so a null cache goes down the
        // network path, while an empty list without forceFromNetwork yields NoDataOutcome.
        val cachedMerchants = merchantCache.getMerchants(request)
        val isCachedMerchantsEmpty = cachedMerchants?.isEmpty() ?: false

        logger.logTag(tag, "Total cachedMerchants: ${cachedMerchants?.size}")
        logger.logTag(tag, "cachedMerchantsEmpty: $isCachedMerchantsEmpty")
        logger.logTag(tag, "radius: $radius")

        logger.logTag(tag, "forceFromNetwork: ${request.forceFromNetwork}")

        if (request.forceFromNetwork || !isCachedMerchantsEmpty) {
            // Only a non-forced request with a non-null, non-empty cache returns cached data; a
            // forced request always goes to the network branch.
            if (!request.forceFromNetwork && cachedMerchants != null) {
                return filterOffers(
                    offers = flagDuplicateOffers(cachedMerchants as List<Merchant>),
                    sort = request.offerSort,
                    filterResults = request.filterResults
                )
            }
            // coroutineScope makes execute wait until every child coroutine launched on the passed
            // scope has finished before it returns.
            return coroutineScope {
                mergeFetchResults(this, this@OfferSearchRepository, request, geo, radius)
            }
        } else {
            return NoDataOutcome(!isOffersEmpty(request.filterResults))
        }

    }

    /**
     * Maps the distance search outcome onto OffersOutcome; any outcome not matched explicitly
     * counts as LOAD_FAILED.
     */
    internal suspend fun fetchOfferResult(
        request: OffersRequest,
        geo: GeoPoint,
        radius: Int
    ): OffersOutcome = when (
        val outcome = remoteSearchSource.searchByDistance(
            offers = request,
            pricingLocation = geo,
            maxDistance = radius
        )
    ) {
        is EmptyMerchants -> OffersOutcomeKind.NO_MERCHANTS
        MerchantsLoadOutcome.FAILED -> OffersOutcomeKind.LOAD_FAILED
        MerchantsLoadOutcome.EMPTY -> OffersOutcomeKind.LOAD_EMPTY
        is MerchantsSuccess -> OffersSuccess(
            outcome.merchants
        )
        else -> OffersOutcomeKind.LOAD_FAILED
    }

    /**
     * Maps the online offers outcome the same way, so callers can treat both sources alike.
     */
    internal suspend fun fetchCachedResult(): OffersOutcome = when (
        val outcome = localSearchSource.fetchOnlineOffers()
    ) {
        is NoMerchantsOutcome -> OffersOutcomeKind.NO_MERCHANTS
        MerchantsEmptyOutcome.notFound -> OffersOutcomeKind.LOAD_FAILED
        MerchantsEmptyOutcome.empty -> OffersOutcomeKind.LOAD_EMPTY
        is MerchantsListOutcome -> OffersSuccess(
            outcome.merchants
        )
        else -> OffersOutcomeKind.LOAD_FAILED
    }

    internal suspend fun cacheOffersByCategory(
        request: OffersRequest,
        merchants: List<Merchant>
    ): OffersOutcome {
        // isSaved flags are set before caching, so cached merchants keep them for later cache
        // hits.
        val flaggedMerchants = flagDuplicateOffers(merchants)
        val result = when (request.searchTerm.isNullOrBlank()) {
            true -> {
                merchantCache.updateMerchants(flaggedMerchants)
                // A merchant is listed under every category that any of its offers carries, so the
                // same merchant can be cached under several categories.
                val merchantsByCategory = OfferCategory.entries.associateWith { category ->
                    flaggedMerchants.filter { merchant ->
                        merchant.offers.any {
                            it.categories.any { subCategory ->
                                subCategory.key == category.key
                            }
                        }
                    }
                }
                merchantsByCategory.forEach { (category, categoryMerchants) ->
                    merchantCache.cacheMerchants(categoryMerchants, category)
                }
                // Only the requested category's slice is returned, even though all categories were
                // cached; a category with no match gives an empty list.
                merchantsByCategory[request.offerCategory] ?: emptyList()
            }
            else -> {
                // A search-term result updates the general cache but is not split per category.
                merchantCache.updateMerchants(flaggedMerchants)
                flaggedMerchants
            }
        }

        return filterOffers(result, request.offerSort, request.filterResults)
    }

    // Clears the merchant cache whenever the request configuration differs from the last one.
    private suspend fun saveLastSearch(radius: Int, geo: GeoPoint) {
        val language = deviceIdProvider.resolveLanguage()
        val lastConfig = merchantCache.cache.currentConfig
        val distanceType: DistanceUnit = userPreferences.fetchDetails()
        // A null flag is treated as false.
        val isOnlineOffers = connectivityChecker.cache.getPrintOffersIncluded() == true
        val newConfig = OfferRequestCacheData(
            distanceType,
            radius,
            geo,
            language,
            isOnlineOffers
        )
        // Any change, even a small shift in location, clears the cache; clearing happens before
        // the new config is stored so old merchants are never read under it.
        if (lastConfig != newConfig) {
            merchantCache.clearCache()
            merchantCache.setConfig(newConfig)
        }
    }

    private suspend fun fetchLocationInfo(): GeoPoint? {
        val locationResponse = locationRepository.resolveLocation(true)
        logger.logTag(SearchRepositoryTag.tag, "getLocationInfo response: ${locationResponse::class.java.simpleName}")

        // When permission is denied, the last cached location is used; any other response gives
        // null.
        return when(locationResponse) {
            is LocationObtained -> {
                locationResponse.locationInfo
            }
            is NoLocationPermissionGiven -> locationResponse.cachedLocationInfo
            else -> null
        }
    }

    /**
     * An empty list yields NoDataOutcome whose flag is true when filters are in effect. Otherwise
     * filters are read a second time, only when in effect. Merchants whose offers all get filtered
     * out are dropped, and the rest are sorted.
     */
    private suspend fun filterOffers(
        offers: List<Merchant>,
        sort: MeasureType,
        filterResults: Boolean
    ): OffersOutcome {
        val offersEmpty = isOffersEmpty(filterResults)
        return when {
            offers.isEmpty() -> {
                NoDataOutcome(!offersEmpty)
            }
            else -> {
                val filters = when (offersEmpty) {
                    false -> filterRepository.loadCachedFilters(false)
                    true -> null
                }
                // Flattened list of every filter value, or null when filters are not in effect.
                val hasFilters = filters
                    ?.values
                    ?.flatten()
                val filteredMerchants = when (filters) {
                    null -> offers
                    else -> {
                        offers.map {
                            applyFilters(merchant = it, filters = filters)
                        }.filter {
                            it.offers.isNotEmpty()
                        }
                    }
                }
                val sortedOffers = offerSorter.sortOffers(filteredMerchants, sort)
                OffersSuccess(sortedOffers, hasFilters, !offersEmpty)
            }
        }
    }

    /**
     * Types are applied one after another, so a merchant must match every non-empty type and,
     * within a type, any one value. Example: CUISINE [x] and DISCOUNT [] keep only offers whose
     * cuisines contain x; DISCOUNT is skipped as empty. An offer with null cuisines never matches.
     */
    private fun applyFilters(
        merchant: Merchant,
        filters: Map<OfferFilterType, List<Any>>
    ): Merchant {
        var result = merchant

        filters.forEach { (type, values) ->
            if (values.isEmpty()) return@forEach

            // With no else branch, the compiler requires this when to cover every OfferFilterType.
            result = when (type) {
                OfferFilterType.CUISINE -> {
                    result.copy(
                        offers = result.offers.filter { offer ->
                            values.any { value ->
                                offer.cuisines?.contains(value) == true
                            }
                        }
                    )
                }
                // Category is not filtered here; cacheOffersByCategory already picks merchants by
                // category.
                OfferFilterType.CATEGORY -> {
                    result
                }

                OfferFilterType.REDEMPTION -> {
                    result.copy(
                        offers = result.offers.filter { offer ->
                            values.any { value ->
                                offer.redemptionTypes.any { it.value == value }
                            }
                        }
                    )
                }

                OfferFilterType.DISCOUNT -> {
                    result.copy(
                        offers = result.offers.filter { offer ->
                            offer.discountType.code in values
                        }
                    )
                }
            }
        }

        return result
    }

    /**
     * Sets isSaved to true when a merchant's detail id matches any merchant from fetchMerchants,
     * and false otherwise. When the fetch fails or returns no merchants, the list comes back
     * unchanged and existing isSaved values are kept.
     */
    private suspend fun flagDuplicateOffers(merchants: List<Merchant>): List<Merchant> {
        val rallaLiaResult = offerRepository.fetchMerchants()
        return when {
            rallaLiaResult is MerchantsFetched && rallaLiaResult.merchants.isNotEmpty() -> {
                val savedOffers = rallaLiaResult.merchants
                merchants.map { merchant ->
                    val isSaved = savedOffers.any {
                        it.detail.id == merchant.detail.id
                    }
                    merchant.copy(
                        isSaved = isSaved
                    )
                }
            }
            else -> merchants
        }
    }

    /**
     * Returns true when every cached filter list is empty, an empty map included. Otherwise it
     * returns the inverse of filterResults. For example, non-empty filters with filterResults
     * false give true, so filters are not applied.
     */
    private suspend fun isOffersEmpty(filterResults: Boolean): Boolean {
        val filters = filterRepository.loadCachedFilters(false)
        return when {
            filters.all { it.value.isEmpty() } -> {
                true
            }
            else -> {
                !filterResults
            }
        }
    }
}
