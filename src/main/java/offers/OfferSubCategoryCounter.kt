/*
 * Counts how often each subcategory value of a filter type appears among the offers found for a
 * category, and returns those counts sorted by key. The offers come from one search request. A
 * failed search or an empty result gives an empty list, and the counts are logged before the
 * method returns.
 */
package offers

import app.logging.ErrorReporter
import app.offers.Offer2
import app.offers.Merchant2
import app.offers.MeasureType
import app.offers.OfferSubCategory
import app.offers.OffersRequest
import com.obralix.coupons.domain.search.model.OfferCategory
import com.obralix.coupons.domain.search.model.OfferFilterType
import java.util.TreeMap

class OfferSubCategoryCounter(
    private val repository: OfferSearchRepository,
    private val subCategoryLogger: ErrorReporter,
) {

    suspend fun countSubCategories(
        category: OfferCategory,
        filterType: OfferFilterType,
    ): List<OfferSubCategory> {
        val offers = fetchSearchOffers(category)
        if (offers.isEmpty()) return emptyList()
        val counts = linkedMapOf<String, Int>()
        offers.forEach { offer ->
            val value = when (filterType) {
                // CATEGORY gives null for every offer, so nothing is counted and the result is an
                // empty list.
                OfferFilterType.CATEGORY -> null
                OfferFilterType.CUISINE -> offer.cuisines
                // Only the first redemption type of each offer is counted.
                OfferFilterType.REDEMPTION -> offer.redemptionTypes.first().name
                OfferFilterType.DISCOUNT -> offer.discountType.code
            }
            value?.let {
                // A cuisine list adds one to each cuisine it names, so an offer with cuisines [a,
                // b] counts once for a and once for b.
                if (filterType == OfferFilterType.CUISINE) {
                    val cuisines = it as List<String>
                    cuisines.forEach { cuisine ->
                        counts[cuisine] = (counts[cuisine] ?: 0) + 1
                    }
                } else {
                    val key = it as String
                    counts[key] = (counts[key] ?: 0) + 1
                }
            }
        }
        subCategoryLogger.logTag(
            OfferRepositoryTag.tag, "All subCategories: $counts"
        )
        // TreeMap sorts the keys in natural String order, so counts {thai=2, greek=1} come out as
        // greek, then thai.
        return TreeMap(counts).keys.map { key ->
            OfferSubCategory(key, counts[key] ?: 0)
        }
    }

    private suspend fun fetchSearchOffers(category: OfferCategory): List<Offer2> {
        val request = OffersRequest(false, null, category, null, MeasureType.DISTANCE, false)
        return when (val result = repository.execute(request)) {
            is OffersSuccess -> (result.merchants as List<Merchant2>).flatMap { it.offers }
            else -> emptyList()
        }
    }
}
