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
import app.offers5.OfferListItemType

/** Turns the explore list's [OfferListItem]s into the rows the screen shows. */
class ItemMapper {
    fun toUiModel(item: Any): RedemptionSwitchMap {
        val row = item as OfferListItem
        return when (row.type) {
            OfferListItemType.LOADING -> UnavailableItem()
            OfferListItemType.SAVINGS -> SearchViewModel(row.savings)
            OfferListItemType.EXPIRED_MEMBERSHIP -> HomeConfigItem()
            OfferListItemType.NOTIFICATIONS -> PushToggleItem()
            OfferListItemType.OFFER -> ErrorItem(row.title, row.category!!, if (row.spanSize == 1) RowSpan.HALF else RowSpan.FULL)
            OfferListItemType.FOOTER -> BlockedItem()
        }
    }
}
