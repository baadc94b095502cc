/*
 * Turns a merchant's locations into LocationItem rows, each with a formatted search radius and six
 * per-category offer counts taken from the merchant's whole offer list.
 */
package merchantlocation

import app.merchant.SearchRadiusFormatter
import app.offers.Merchant2
import app.offers.Offer2
import com.obralix.coupons.domain.search.model.OfferCategory
import locationlist.LocationItem

class LocationListBuilder(
    val source: SearchRadiusFormatter
) {

    companion object {

        /**
         * Counts offers that have the category and list this locationId; an offer with null
         * locations never counts. Example: offer A (DINING, locations [1, 2]) and offer B (DINING,
         * null) give 1 for location 1 and DINING.
         */
        fun countOffers(
            locationId: Int,
            offers: List<Offer2>,
            category: OfferCategory
        ): Int {

            return offers.count { it.categories.contains(category) && it.locations?.contains(locationId) == true }

        }

    }

    suspend fun buildLocations(
        merchant: Merchant2
    ): List<LocationItem> {

        // Null locations give an empty list rather than an error, and so does an empty locations
        // list.
        val locations = merchant.locations ?: return emptyList()

        // Each location scans merchant.offers six times, once per category, so the work grows with
        // locations times offers.
        return locations.map { location ->

            LocationItem(

                id = location.id,
                address = location.addressDisplayText,
                searchRadius = source.formatSearchRadius(location.distanceFromUser, true),
                diningCount = countOffers(location.id, merchant.offers, OfferCategory.DINING),
                shoppingCount = countOffers(location.id, merchant.offers, OfferCategory.SHOPPING),
                activitiesCount = countOffers(location.id, merchant.offers, OfferCategory.ACTIVITIES),
                travelCount = countOffers(location.id, merchant.offers, OfferCategory.TRAVEL),
                servicesCount = countOffers(location.id, merchant.offers, OfferCategory.SERVICES),
                onlineCount = countOffers(location.id, merchant.offers, OfferCategory.ONLINE)

            )
        }
    }

}
