/*
 * Maps MembershipItem entries to view items, choosing one RedemptionSwitchMap subtype per item
 * type and filling it with labels, savings text or icons. Category entries get two icons from two
 * lookups: the static OfferCategoryIcons.iconFor and this class's own iconFor. Both lookups start
 * from the same category.
 */
package app.search;

import app.core.IllegalStateWhenException;

import app.offers6.OfferCategoryIcons;

import com.obralix.coupons.domain.search.model.OfferCategory;

import java.util.ArrayList;
import java.util.List;

import app.explore.items.ErrorItem;
import app.explore.items.BlockedItem;
import app.explore.items.HomeConfigItem;
import app.explore.items.OfferItemFactory;
import app.explore.items.PushToggleItem;
import app.explore.items.RedemptionSwitchMap;
import app.explore.items.SearchViewModel;
import app.explore.items.SignalSource;
import app.explore.items.UnavailableItem;

import app.intrinsics.Intrinsics;

import app.helpers.CommonHelpers;

import app.strings.StringFormatter;

import app.collections.CollectionsKt2;

import app.membership.MembershipItem;
import app.membership.SavingsDetails;

public final class OfferItem {

    /**
     * toUiModel only null-checks this field through getClass; the icon lookup it is used for is
     * static.
     */
    public final OfferCategoryIcons formatter;

    public OfferItem(OfferCategoryIcons formatter) {
        this.formatter = formatter;
    }

    /**
     * Maps a category to an icon resource id by ordinal. Null gives 0, and ordinals 0 to 5 each
     * map to a fixed id. Any higher ordinal throws IllegalStateWhenException, so a new category
     * without a case here fails at runtime.
     */
    public static int iconFor(OfferCategory category) {
        int iconRes;
        switch (category == null ? -1 : category.ordinal()) {
            case -1:
                iconRes = 0;
                break;
            case 0:
                iconRes = 2131230892;
                break;
            case 1:
                iconRes = 2131231071;
                break;
            case 2:
                iconRes = 2131230839;
                break;
            case 3:
                iconRes = 2131231079;
                break;
            case 4:
                iconRes = 2131231070;
                break;
            case 5:
                iconRes = 2131231055;
                break;
            default:
                throw new IllegalStateWhenException();
        }
        return iconRes;
    }

    /**
     * Chooses the result by the ordinal of item.type: 0 gives HomeConfigItem, 1 BlockedItem, 2 a
     * category entry, 3 a savings summary, 4 PushToggleItem and 5 UnavailableItem. Any other
     * ordinal throws IllegalStateWhenException.
     */
    public final RedemptionSwitchMap toUiModel(MembershipItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        int ordinal = item.type.ordinal();
        RedemptionSwitchMap result;
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal != 4) {
                            if (ordinal != 5) {
                                throw new IllegalStateWhenException();
                            }
                            result = UnavailableItem.INSTANCE;
                        } else {
                            result = PushToggleItem.INSTANCE;
                        }
                    } else {
                        SavingsDetails details = item.details;
                        // Savings items must carry details; checkNotNull throws if they are
                        // missing.
                        Intrinsics.checkNotNull(details);
                        String saved = details.saved;
                        // The first group holds the monthly line and, when a multiplier is
                        // present, a second line. For saved "12" and multiplier "3" the lines are
                        // "You saved 12 this month" and "3x your monthly subscription".
                        ArrayList list = CollectionsKt2.toArrayList(CommonHelpers.singletonList("You saved " + saved + " this month"));
                        String multiplier = details.multiplier;
                        if (multiplier != null) {
                            list.add(multiplier.concat("x your monthly subscription"));
                        }
                        ArrayList list1 = new ArrayList<>(list);
                        String s = StringFormatter.join(saved, " ");
                        OfferItemFactory factory = new OfferItemFactory(list1, s);
                        String total = details.total;
                        // The second group holds one line with the total, for example "Your total
                        // savings are 40" when total is "40".
                        List list2 = CommonHelpers.singletonList("Your total savings are " + total);
                        ArrayList list3 = new ArrayList<>(list2);
                        // The monthly group comes first and the total group second; both are
                        // wrapped in one SearchViewModel.
                        List list4 = CommonHelpers.listOf(new OfferItemFactory[]{factory, new OfferItemFactory(list3, total)});
                        result = new SearchViewModel(list4);
                    }
                } else {
                    int count = item.count;
                    OfferCategoryIcons icons = formatter;
                    String s = "";
                    OfferCategory itemCategory = item.category;
                    String label = item.label;
                    // A count of exactly 2 yields SignalSource. Any other count, including 0,
                    // yields an ErrorItem built from the same fields.
                    if (count == 2) {
                        // A missing label becomes the empty string.
                        String s1 = label != null ? label : s;
                        icons.getClass();
                        int iconRes = OfferCategoryIcons.iconFor(itemCategory);
                        // Both icon lookups use the original category. A null category therefore
                        // gives 0 from iconFor, even though the stored category falls back to
                        // DINING.
                        int iconRes2 = iconFor(itemCategory);
                        OfferCategory category = itemCategory == null ? OfferCategory.DINING : itemCategory;
                        result = new SignalSource(s1, iconRes, iconRes2, category);
                    } else {
                        String s1 = label != null ? label : s;
                        icons.getClass();
                        int iconRes = OfferCategoryIcons.iconFor(itemCategory);
                        int iconRes2 = iconFor(itemCategory);
                        OfferCategory category = itemCategory == null ? OfferCategory.DINING : itemCategory;
                        result = new ErrorItem(s1, iconRes, iconRes2, category);
                    }
                }
            } else {
                result = BlockedItem.INSTANCE;
            }
        } else {
            result = HomeConfigItem.INSTANCE;
        }
        return result;
    }

}
