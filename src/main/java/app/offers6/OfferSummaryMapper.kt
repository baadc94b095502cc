/*
 * Maps a merchant into a MerchantUi row. Its first location supplies the address and a miles-based
 * distance, and the name's first letter, uppercased, becomes the initial. It counts offers in six
 * categories and adds a location-count label when the merchant has two or more locations. The row
 * is marked featured when the merchant or any of its offers carries the FEATURED tag. How offers
 * are counted depends on a flag read from the settings cache.
 */
package app.offers6

import app.merchant.SearchRadiusFormatter
import app.offers.Location2
import app.offers.Merchant2
import app.offers.OfferFlag
import app.resources.ResourceProvider
import app.ui.model.MerchantUi
import com.obralix.coupons.R
import com.obralix.coupons.domain.search.model.OfferCategory
import offers.CacheHolder

/**
 * Service for mapping domain offer DTOs to UI [MerchantUi] models.
 */
class OfferSummaryMapper(
    private val offerSource: SearchRadiusFormatter,
    private val resourceProvider: ResourceProvider,
    private val settings: CacheHolder
) {
    suspend fun buildOfferSummary(merchant: Merchant2): MerchantUi {
        val loc = merchant.locations?.firstOrNull() as Location2?
        val name = merchant.detail.name
        // The location label is built only for two or more locations; for 3 it is the
        // location_count_label string formatted with 3, while one location or a null list gives
        // null.
        return MerchantUi(
            merchant.detail.id,
            name,
            name.first().toString().uppercase(),
            loc?.addressDisplayText,
            merchant.detail.logoAsset?.uri,
            merchant.detail.logoAsset?.uri,
            offerSource.formatSearchRadius(loc?.distanceFromUser, useMilesFlag = true),
            countMatchingOffers(merchant, OfferCategory.DINING),
            countMatchingOffers(merchant, OfferCategory.SHOPPING),
            countMatchingOffers(merchant, OfferCategory.ACTIVITIES),
            countMatchingOffers(merchant, OfferCategory.TRAVEL),
            countMatchingOffers(merchant, OfferCategory.SERVICES),
            countMatchingOffers(merchant, OfferCategory.ONLINE),
            merchant.locations?.size?.takeIf { it >= 2 }
                ?.let { resourceProvider.getString(R.string.location_count_label, it) },
            merchant.isSaved,
            merchant.detail.tags?.contains("FEATURED") == true ||
                    merchant.offers.any { it.tags?.contains("FEATURED") == true }
        )
    }

    /**
     * The cache flag is read once per call, and it decides which of two matching rules applies to
     * every offer of the merchant.
     */
    private suspend fun countMatchingOffers(merchant: Merchant2, targetCategory: OfferCategory): Int {
        val primaryLocation = merchant.locations?.firstOrNull() as Location2?
        val hasReadyCache = settings.cache.printOffersIncluded == true
        return merchant.offers.count { offer ->
            // Must belong to target category
            val matchesCategory = offer.categories.contains(targetCategory)
            // Offers outside the target category never count, whatever their locations or
            // redemption types.
            if (!matchesCategory) return@count false

            // With a known primary location and a ready cache, only the offer's location list decides
            if (primaryLocation != null && hasReadyCache) {
                // For example, with primary id X, an offer listing X counts, but an offer with
                // null locations does not, even if it is digital.
                offer.locations?.contains(primaryLocation.id) == true
            } else {
                // Otherwise a non-print redemption type is required, plus the primary location if one is known
                val isDigitalOrEligible = offer.redemptionTypes.any { it != OfferFlag.PRINT }
                isDigitalOrEligible && (primaryLocation == null || offer.locations?.contains(primaryLocation.id) == true)
            }
        }
    }
}
