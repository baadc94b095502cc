/*
 * Snapshots the included or excluded filter lists held by the dispatcher's sink into a map keyed
 * by every OfferFilterType, with an empty list where none is stored.
 */
package offers

import app.continuation.OfferFilterDispatcher
import com.obralix.coupons.domain.search.model.OfferFilterType

class OfferFilterLoader(
    private val cache: OfferFilterDispatcher
) {

    suspend fun loadCachedFilters(include: Boolean): Map<OfferFilterType, List<Any>> {
        val result = mutableMapOf<OfferFilterType, List<Any>>()
        for (filterType in OfferFilterType.entries) {
            val store = cache.sink
            // Each list is copied while the sink's lock is held, so later changes to the sink
            // leave the returned map unchanged.
            result[filterType] = synchronized(store) {
                if (include) {
                    (store.includedFilters[filterType] as List<Any>?)?.toList() ?: emptyList()
                } else {
                    (store.excludedFilters[filterType] as List<Any>?)?.toList() ?: emptyList()
                }
            }
        }
        return result
    }
}
