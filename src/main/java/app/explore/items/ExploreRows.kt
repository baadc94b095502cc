package app.explore.items

import app.offers5.SavingsAmount
import app.settings3.CategoryFilter
import app.settings3.SubCategoryFilter
import app.explore.model.ActionItem
import app.explore.model.ColorBarItem
import app.explore.model.ContentItem
import app.explore.model.ExploreEntry
import app.explore.model.ExploreItem
import app.explore.model.ExploreSection
import app.explore.model.ExploreTileItem
import app.explore.model.ItemSize
import app.explore.model.MultiTypeItem
import app.explore.model.ProfileItem
import com.obralix.coupons.domain.search.model.OfferCategory

/** How many of the explore grid's two columns a row takes. */
enum class RowSpan { HALF, FULL }

/** A row of the explore screen, as the adapter shows it and a tap reports it. */
abstract class RedemptionSwitchMap(@JvmField val kind: RowSpan) : ExploreEntry {
    override val size: ItemSize get() = if (kind == RowSpan.HALF) ItemSize.HALF else ItemSize.FULL
    override val inGrid: Boolean get() = true
}

/** The row shown while the savings and membership rows load; a tap does nothing. */
class UnavailableItem : ColorBarItem()

/** The savings card; a tap opens the savings screen. Its pages: this month's savings, then the total. */
class SearchViewModel(@JvmField val savings: SavingsAmount?) : MultiTypeItem(
    if (savings == null) emptyList() else listOf(
        ExploreSection(savings.thisMonth, listOf("You saved ${savings.thisMonth} this month"), false),
        ExploreSection(savings.total, listOf("Your total savings are ${savings.total}"), false),
    )
)

/** The expired-membership row; a tap opens the membership purchase page. */
class HomeConfigItem : ContentItem()

/** The prompt to turn notifications on. */
class PushToggleItem : ActionItem()

/** A category tile; a tap searches that category. */
class ErrorItem(title: String?, imageRes: Int, iconRes: Int, override val category: OfferCategory, kind: RowSpan) :
    ExploreItem(title, imageRes, iconRes, kind), CategoryFilter

/** A sub-category tile; a tap searches it like a category. */
class SignalSource(title: String?, imageRes: Int, iconRes: Int, override val category: OfferCategory, kind: RowSpan) :
    ExploreTileItem(title, imageRes, iconRes, kind), SubCategoryFilter

/** The footer with the share link; its taps go to the footer listener. */
class BlockedItem : ProfileItem()
