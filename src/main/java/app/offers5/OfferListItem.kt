package app.offers5

import com.obralix.coupons.domain.search.model.OfferCategory

/** The kinds of row on the explore screen. */
enum class OfferListItemType {
    LOADING,
    SAVINGS,
    EXPIRED_MEMBERSHIP,
    NOTIFICATIONS,
    OFFER,
    FOOTER,
}

/** Total and this month's savings, as the savings card shows them. */
data class SavingsAmount(val total: String, val thisMonth: String)

/**
 * One row of the explore screen: its [type], how many of the grid's two columns it spans, and for
 * a category tile its [title] and [category], for the savings card its [savings].
 */
data class OfferListItem(
    val type: OfferListItemType,
    val spanSize: Int,
    val title: String? = null,
    val category: OfferCategory? = null,
    val savings: SavingsAmount? = null,
)
