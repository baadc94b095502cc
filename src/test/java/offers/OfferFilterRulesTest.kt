/*
 * Checks how the offer filter cache keeps two sides of selections, pending when the flag is false
 * and applied when it is true. One OfferFilterDispatcher is shared by the gateway that writes and
 * the loader that reads, so every write is seen by the next read. Each write replaces the list for
 * one filter type on one side only. A read returns an entry for every OfferFilterType, with an
 * empty list where nothing was chosen.
 */
package offers

import app.continuation.OfferFilterDispatcher
import com.obralix.coupons.domain.search.model.OfferFilterType
import kotlinx.coroutines.runBlocking
import offers.storage.OfferFilterCache
import org.junit.Assert.assertEquals
import org.junit.Test

/** Filters by sub-category, cuisine and redemption type kept in the filter cache. */
class OfferFilterRulesTest {
    @Test
    fun filtersAreStoredPerTypeAndCleared() = runBlocking {
        // The gateway and the loader get the same dispatcher over one cache; separate instances
        // would not see each other's writes.
        val dispatcher = OfferFilterDispatcher(OfferFilterCache())
        val gateway = OfferFilterGateway(dispatcher)
        val loader = OfferFilterLoader(dispatcher)

        gateway.filterOffers(false, OfferFilterType.REDEMPTION, listOf("PRINT", "INSTORE"))
        gateway.filterOffers(false, OfferFilterType.CUISINE, listOf("ITALIAN"))
        gateway.filterOffers(true, OfferFilterType.CATEGORY, listOf("FOOD"))

        val pending = loader.loadCachedFilters(false)
        // Keys come back in the enum's declaration order, including types that were never set.
        assertEquals(OfferFilterType.entries.toList(), pending.keys.toList())
        assertEquals(listOf("PRINT", "INSTORE"), pending[OfferFilterType.REDEMPTION])
        assertEquals(listOf("ITALIAN"), pending[OfferFilterType.CUISINE])
        // CATEGORY was only written on the applied side, so the pending side gives an empty list
        // for it, not null.
        assertEquals(emptyList<Any>(), pending[OfferFilterType.CATEGORY])
        assertEquals(listOf("FOOD"), loader.loadCachedFilters(true)[OfferFilterType.CATEGORY])

        // a new selection replaces the old one for that type only
        gateway.filterOffers(false, OfferFilterType.REDEMPTION, listOf("CLICKTHRU"))
        // REDEMPTION had two values; the new write leaves only CLICKTHRU, while CUISINE keeps
        // ITALIAN.
        assertEquals(listOf("CLICKTHRU"), loader.loadCachedFilters(false)[OfferFilterType.REDEMPTION])
        assertEquals(listOf("ITALIAN"), loader.loadCachedFilters(false)[OfferFilterType.CUISINE])

        // clearing the pending side keeps the applied side; the full clear empties both
        dispatcher.dispatchFilterStates()
        assertEquals(emptyList<Any>(), loader.loadCachedFilters(false)[OfferFilterType.CUISINE])
        assertEquals(listOf("FOOD"), loader.loadCachedFilters(true)[OfferFilterType.CATEGORY])
        dispatcher.dispatchFilters()
        assertEquals(emptyList<Any>(), loader.loadCachedFilters(true)[OfferFilterType.CATEGORY])
    }
}
