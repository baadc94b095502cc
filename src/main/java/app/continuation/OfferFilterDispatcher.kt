/*
 * Clears cached offer filters for each OfferFilterType: dispatchFilters writes an empty list under
 * both boolean flags of the sink, while dispatchFilterStates writes the empty list only under the
 * false flag.
 */
package app.continuation

import com.obralix.coupons.domain.search.model.OfferFilterType
import offers.storage.OfferFilterCache

class OfferFilterDispatcher(val sink: OfferFilterCache) {
    suspend fun dispatchFilters() {
        OfferFilterType.entries.forEach { filterType ->
            sink.updateFilters(true, filterType, emptyList<Any>())
            sink.updateFilters(false, filterType, emptyList<Any>())
        }
    }

    suspend fun dispatchFilterStates() {
        OfferFilterType.entries.forEach { filterType ->
            sink.updateFilters(false, filterType, emptyList<Any>())
        }
    }
}
