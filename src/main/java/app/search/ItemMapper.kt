/*
 * Maps each explore list row to its screen item by the row's type, one item class per type;
 * besides the savings row, only offer tiles carry data: title, category icon, badge, category and
 * width.
 */
package app.search

import app.explore.items.BlockedItem
import app.explore.items.ErrorItem
import app.explore.items.HomeConfigItem
import app.explore.items.PushToggleItem
import app.explore.items.RedemptionSwitchMap
import app.explore.items.RowSpan
import app.explore.items.SearchViewModel
import app.explore.items.UnavailableItem
import app.offers5.OfferListItem
import app.offers6.OfferCategoryIcons
import com.obralix.coupons.domain.search.model.OfferCategory
import app.offers5.OfferListItemType

/** Turns the explore list's [OfferListItem]s into the rows the screen shows. */
class ItemMapper {
    fun toUiModel(item: Any): RedemptionSwitchMap {
        // Any item that is not an OfferListItem fails here with a ClassCastException.
        val row = item as OfferListItem
        return when (row.type) {
            OfferListItemType.LOADING -> UnavailableItem()
            OfferListItemType.SAVINGS -> SearchViewModel(row.savings)
            OfferListItemType.EXPIRED_MEMBERSHIP -> HomeConfigItem()
            OfferListItemType.NOTIFICATIONS -> PushToggleItem()
            // An offer row must have a category, since the !! throws otherwise; spanSize 1 gives a
            // HALF-width tile, and any other value, such as 2, gives a FULL one.
            OfferListItemType.OFFER -> ErrorItem(
                row.title,
                OfferCategoryIcons.iconFor(row.category),
                badgeFor(row.category),
                row.category!!,
                if (row.spanSize == 1) RowSpan.HALF else RowSpan.FULL,
            )
            OfferListItemType.FOOTER -> BlockedItem()
        }
    }

    /** The category badge of a tile, by the category's ordinal (the table of app.search.OfferItem.iconFor); 0 for none. */
    private fun badgeFor(category: OfferCategory?): Int = when (category?.ordinal) {
        0 -> 2131230892
        1 -> 2131231071
        2 -> 2131230839
        3 -> 2131231079
        4 -> 2131231070
        5 -> 2131231055
        else -> 0
    }
}
