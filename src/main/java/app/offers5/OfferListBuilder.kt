/*
 * Builds the offers screen's item list: session-dependent lead items, then six fixed category
 * offers and a footer. With a session and expired savings only a loading item leads; with a
 * session otherwise a savings item and an expired-membership item may lead; without a session the
 * list starts at the categories.
 */
package app.offers5

import app.savings.SavingsSummary
import app.auth3.SessionChecker
import app.coroutine.GetSavingsUseCase
import app.coroutine8.MembershipStatusFetcher
import app.auth2.MembershipStatus
import com.obralix.coupons.domain.search.model.OfferCategory

class OfferListBuilder(
    private val session: MembershipStatusFetcher,
    private val savings: GetSavingsUseCase,
    private val connectivity: SessionChecker
) {
    suspend fun loadOffers(savingsExpired: Boolean): List<Any> {
        val items = mutableListOf<Any>()
        val hasSession = connectivity.hasSession()
        // Expired savings skip both fetches and put a loading item first.
        if (hasSession && savingsExpired) {
            items.add(OfferListItem(OfferListItemType.LOADING, 2))
        } else if (hasSession) {
            val savingsResult = savings.fetchSavings()
            // Any other result adds no savings item.
            if (savingsResult is SavingsSummary) {
                items.add(
                    OfferListItem(
                        OfferListItemType.SAVINGS,
                        2,
                        "Savings",
                        null,
                        SavingsAmount(savingsResult.totalSavings, savingsResult.savingsThisMonth)
                    )
                )
            }

            // Only INACTIVE adds the notice; other statuses add nothing.
            if (session.fetchMembershipStatus() == MembershipStatus.INACTIVE) {
                items.add(OfferListItem(OfferListItemType.EXPIRED_MEMBERSHIP, 2))
            }
        }

        // These seven items are appended in every case, so the list is never empty.
        val offer = OfferListItemType.OFFER
        items.add(OfferListItem(offer, 2, "Dining", OfferCategory.DINING))
        items.add(OfferListItem(offer, 1, "Shopping", OfferCategory.SHOPPING))
        items.add(OfferListItem(offer, 1, "Activities", OfferCategory.ACTIVITIES))
        items.add(OfferListItem(offer, 2, "Travel", OfferCategory.TRAVEL))
        items.add(OfferListItem(offer, 1, "Services", OfferCategory.SERVICES))
        items.add(OfferListItem(offer, 1, "Online", OfferCategory.ONLINE))
        items.add(OfferListItem(OfferListItemType.FOOTER, 2))

        return items
    }
}
