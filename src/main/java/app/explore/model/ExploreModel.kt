package app.explore.model

import app.explore.items.RedemptionSwitchMap
import app.explore.items.RowSpan

/*
 * The explore list's row types under the names the adapter and the row holders use. Each is a
 * base of one row of app.explore.items: ExploreAdapter picks a layout and holder by these types,
 * the holders read the fields declared here.
 */

/** How much of the explore grid a row takes: one of the two columns, both, or the full width outside the grid. */
enum class ItemSize(@JvmField val span: Int) { HALF(1), FULL(2), WIDE(2) }

/** A row of the explore list. */
interface ExploreEntry {
    val size: ItemSize
    val inGrid: Boolean
}

/** A category tile: its picture, its category badge and its title (explore_item layout). */
abstract class ExploreItem(
    @JvmField val title: String?,
    @JvmField val imageRes: Int,
    @JvmField val iconRes: Int,
    kind: RowSpan,
) : RedemptionSwitchMap(kind)

/** A sub-category tile, drawn like a category tile (explore_item_badge layout). */
abstract class ExploreBadgeItem(
    @JvmField val title: String?,
    @JvmField val imageRes: Int,
    @JvmField val iconRes: Int,
    kind: RowSpan,
) : RedemptionSwitchMap(kind)

/** The sub-category tile as its holder binds it. */
abstract class ExploreTileItem(title: String?, imageRes: Int, iconRes: Int, kind: RowSpan) :
    ExploreBadgeItem(title, imageRes, iconRes, kind)

/** The plain row shown while the savings and membership rows load. */
abstract class ColorBarItem : RedemptionSwitchMap(RowSpan.FULL)

/** One page of the savings carousel: [parts] are its lines, [title] the amount shown in bold. */
class ExploreSection(
    @JvmField val title: String?,
    @JvmField val parts: List<String>,
    @JvmField val highlighted: Boolean,
)

/** The savings carousel, one page per [items] entry. */
abstract class MultiTypeItem(@JvmField val items: List<ExploreSection>) : RedemptionSwitchMap(RowSpan.FULL),
    app.explore.callback.ExploreCallback

/** A full-width row with one link (ContentViewHolder's link row). */
abstract class LinkItem : RedemptionSwitchMap(RowSpan.FULL)

/** The expired-membership row with its renew link. */
abstract class ContentItem : LinkItem()

/** The notifications prompt: a link that turns them on and an icon that dismisses it. */
abstract class ExploreLinkItem : RedemptionSwitchMap(RowSpan.FULL)

/** The notifications prompt as the adapter sees it. */
abstract class ActionItem : ExploreLinkItem()

/** The footer: social, share and help links. */
abstract class FooterItem : RedemptionSwitchMap(RowSpan.FULL)

/** The footer as the adapter sees it. */
abstract class ProfileItem : FooterItem()
