package app.settings3

import app.events.AccountEvent
import app.explore.items.RedemptionSwitchMap
import com.obralix.coupons.domain.search.model.OfferCategory

/** One-off events of the explore screen. */
sealed class SettingsEvent : AccountEvent()

/** A row was tapped; [enabled] is the row's switch state where it has one. */
class FilterEvent(@JvmField val item: RedemptionSwitchMap, @JvmField val enabled: Boolean) : SettingsEvent()

/** The app link to share: the chooser's subject [url] and Branch's [callback] pair (object and link properties). */
class SettingsErrorEvent(@JvmField val url: String, @JvmField val callback: Pair<*, *>) : SettingsEvent()

/** Opens the membership purchase page. */
object HomeEvent : SettingsEvent()

/** A row that searches a category. */
interface CategoryFilter {
    val category: OfferCategory
}

/** A row that searches a sub-category. */
interface SubCategoryFilter {
    val category: OfferCategory
}
