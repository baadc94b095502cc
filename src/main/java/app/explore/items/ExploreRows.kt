package app.explore.items

import app.offers5.SavingsAmount
import app.settings3.CategoryFilter
import app.settings3.SubCategoryFilter
import com.obralix.coupons.domain.search.model.OfferCategory

/** How many of the explore grid's two columns a row takes. */
enum class RowSpan { HALF, FULL }

/** A row of the explore screen, as the adapter shows it and a tap reports it. */
abstract class RedemptionSwitchMap(@JvmField val kind: RowSpan)

/** The row shown while the savings and membership rows load; a tap does nothing. */
class UnavailableItem : RedemptionSwitchMap(RowSpan.FULL)

/** The savings card; a tap opens the savings screen. */
class SearchViewModel(@JvmField val savings: SavingsAmount?) : RedemptionSwitchMap(RowSpan.FULL)

/** The expired-membership row; a tap opens the membership purchase page. */
class HomeConfigItem : RedemptionSwitchMap(RowSpan.FULL)

/** The prompt to turn notifications on. */
class PushToggleItem : RedemptionSwitchMap(RowSpan.FULL)

/** A category tile; a tap searches that category. */
class ErrorItem(@JvmField val title: String?, override val category: OfferCategory, kind: RowSpan) :
    RedemptionSwitchMap(kind), CategoryFilter

/** A sub-category tile; a tap searches it like a category. */
class SignalSource(@JvmField val title: String?, override val category: OfferCategory, kind: RowSpan) :
    RedemptionSwitchMap(kind), SubCategoryFilter

/** The footer with the share link; its taps go to the footer listener. */
class BlockedItem : RedemptionSwitchMap(RowSpan.FULL)
