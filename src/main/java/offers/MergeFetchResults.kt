/*
 * Runs a network offer fetch and a cache read in parallel on the IO dispatcher. It then folds the
 * cached merchants into the network list and passes the merged list to the repository's
 * per-category caching. A failed network result is returned unchanged. A failed cache result makes
 * the network merchants go on alone.
 */
package offers

import app.offers.OffersRequest
import app.geo.GeoPoint
import app.offers.copy
import app.offers.Merchant2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal suspend fun mergeFetchResults(
    requestCoroutineScope: CoroutineScope,
    repository: OfferSearchRepository,
    request: OffersRequest,
    offers: GeoPoint,
    page: Int
): OffersOutcome {
    val list = listOf(
        requestCoroutineScope.async(Dispatchers.IO) {
            repository.fetchOfferResult(request, offers, page)
        },
        requestCoroutineScope.async(Dispatchers.IO) {
            repository.fetchCachedResult()
        }
    )
    // awaitAll keeps the list order, so index 0 holds the network result and index 1 the cache
    // result; if either async throws, awaitAll rethrows.
    val results = list.awaitAll()
    val networkResult = results[0] // network

    if (networkResult !is OffersSuccess) return networkResult
    val cacheResult = results[1] // cache

    // Without a cache result, the network merchants are used alone.
    if (cacheResult !is OffersSuccess) return repository.cacheOffersByCategory(request, (networkResult.merchants as List<Merchant2>).toMutableList())
    val mergedMerchants = (networkResult.merchants as List<Merchant2>).toMutableList()
    (cacheResult.merchants as List<Merchant2>).forEach { merchant ->
        val index = mergedMerchants.indexOfFirst {
            it.detail.id == merchant.detail.id
        }
        if (index > -1) {
            val existingMerchant = mergedMerchants[index]

            // Cached offers come first in the sum, so when both lists hold the same id, distinctBy
            // keeps the cached offer.
            val mergedOffers = (merchant.offers + existingMerchant.offers)
                .distinctBy { it.id }
            // If the network merchant has null locations, the cached merchant's locations are
            // taken as they are, which can also be null.
            val mergedLocations = existingMerchant.locations?.let { existingLocations ->
                (merchant.locations.orEmpty() + existingLocations)
                    .distinctBy { it.id }
            } ?: merchant.locations

            val updatedMerchant = existingMerchant.copy(
                locations = mergedLocations,
                offers = mergedOffers
            )
            mergedMerchants[index] = updatedMerchant
        } else {
            mergedMerchants.add(merchant)
        }
    }
    return repository.cacheOffersByCategory(request, mergedMerchants)
}
