/*
 * Binds six kinds of rows through one holder: a footer, location details, action messages, voucher
 * codes, savings and selectable entries. Each constructor fixes viewType, looks up four views and
 * fills a content slot, which holds a callback or, for savings, a TextView. bind switches on
 * viewType and casts the slots and the item back to what that constructor stored, so the two must
 * stay in step. Optional text is hidden with GONE when null. Taps go to listener objects built
 * with this holder and the item. bindArrowItem fills one arrow row inside a ViewGroup for the
 * footer.
 */
package app.ui.list;

import app.explore.adapter.ExploreFooterClickListener;
import app.explore.model.FooterItem;
import R.DispatchCallback;
import app.filter.model.SelectableItem;
import app.offers4.ActionItem;
import app.offers4.Detail;
import app.offers4.VoucherCodeItem;
import app.savings2.Saving;
import app.ui.base.BaseViewHolder;
import app.ui.decoration.ActionClickListener;
import app.ui.merchant.CodeCallback;
import app.ui.merchant.CopyOrOpenListener;
import app.ui.merchant.LocationCallback;
import app.ui.merchant.VisibilityCallback;
import app.util.ViewUtils;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileItemHolder extends BaseViewHolder {
    public static final int DEFAULT_TYPE;
    /** The row type the click listener reads for these rows. */
    public static final int VIEW_TYPE = 0;

    /**
     * The four views change type per viewType: ViewGroups for the footer, a plain View container
     * for voucher codes, and TextViews or ImageViews elsewhere.
     */
    public final View firstView;
    public final int viewType;
    /**
     * This slot holds the callback for types 0, 1, 2, 3 and 5 and a TextView for type 4, and bind
     * reads it only for type 4.
     */
    public final Object content;
    public final View fourthView;
    public final View secondView;
    public final View thirdView;

    public ProfileItemHolder(View view) {
        super(view);
        this.viewType = 4;
        this.content = (TextView) view.findViewById(2131362682);
        this.firstView = (TextView) view.findViewById(2131362684);
        this.secondView = (TextView) view.findViewById(2131362683);
        this.thirdView = (TextView) view.findViewById(2131362680);
        this.fourthView = (ImageView) view.findViewById(2131362681);
    }


    /**
     * firstView stays an untyped View because bind only toggles its visibility.
     */
    public ProfileItemHolder(View view, CodeCallback onCodeClickListener) {
        super(view);
        this.viewType = 3;
        this.content = onCodeClickListener;
        this.firstView = view.findViewById(2131362880);
        this.secondView = (TextView) view.findViewById(2131362878);
        this.thirdView = (TextView) view.findViewById(2131362881);
        this.fourthView = (TextView) view.findViewById(2131362879);
    }

    public ProfileItemHolder(View view, LocationCallback onLocationClickListener) {
        super(view);
        this.viewType = 1;
        this.content = onLocationClickListener;
        this.firstView = (TextView) view.findViewById(2131362391);
        this.secondView = (TextView) view.findViewById(2131362387);
        this.thirdView = (TextView) view.findViewById(2131362388);
        this.fourthView = (TextView) view.findViewById(2131362390);
    }


    /**
     * Type 5 is bound by bind's default branch. Only this constructor and the footer one reject a
     * null callback.
     */
    public ProfileItemHolder(View view, DispatchCallback onFilterCategoryClickListener) {
        super(view);
        this.viewType = 5;
        Intrinsics.checkNotNullParameter(onFilterCategoryClickListener, "onFilterCategoryClickListener");
        this.content = onFilterCategoryClickListener;
        this.firstView = (TextView) view.findViewById(2131362132);
        this.secondView = (TextView) view.findViewById(2131362127);
        this.thirdView = (TextView) view.findViewById(2131362126);
        this.fourthView = (ImageView) view.findViewById(2131362124);
    }


    public ProfileItemHolder(View view, VisibilityCallback onVisibilityClickListener) {
        super(view);
        this.viewType = 2;
        this.content = onVisibilityClickListener;
        this.firstView = (TextView) view.findViewById(2131362568);
        this.secondView = (TextView) view.findViewById(2131362566);
        this.thirdView = (ImageView) view.findViewById(2131362565);
        this.fourthView = (TextView) view.findViewById(2131362567);
    }
    static {
        DEFAULT_TYPE = 0;
    }



    /**
     * For the type 0 footer, the four views are arrow-row containers that bindArrowItem fills.
     */
    public ProfileItemHolder(View view, ExploreFooterClickListener onExploreFooterClickListener) {
        super(view);
        this.viewType = 0;
        Intrinsics.checkNotNullParameter(onExploreFooterClickListener, "onExploreFooterClickListener");
        this.content = onExploreFooterClickListener;
        this.firstView = (ViewGroup) view.findViewById(2131362103);
        this.secondView = (ViewGroup) view.findViewById(2131362106);
        this.thirdView = (ViewGroup) view.findViewById(2131362105);
        this.fourthView = (ViewGroup) view.findViewById(2131362104);
    }


    // Bits 4 and 8 of i2 reset the subtitle and icon to their defaults.
    public static void bindArrowItem(ProfileItemHolder profileItemHolder, ViewGroup viewGroup, int i, Integer num, Integer num2, ActionLambda actionLambda, int i2) {
        // For example, the footer passes mask 4 with a null subtitle and an icon. Since 4 & 4 is
        // nonzero, the subtitle is cleared, and since 4 & 8 is 0, the icon stays. Mask 8 does the
        // reverse.
        if ((i2 & 4) != 0) {
            num = null;
        }
        if ((i2 & 8) != 0) {
            num2 = null;
        }
        // Calling getClass makes a null holder throw before any view is touched.
        profileItemHolder.getClass();
        final View findViewById = viewGroup.findViewById(2131361881);
        if (findViewById != null) {
            findViewById.setVisibility(8);
        }
        ((TextView) viewGroup.findViewById(2131361886)).setText(i);
        final ImageView imageView = (ImageView) viewGroup.findViewById(2131361884);
        if (num2 != null) {
            Intrinsics.checkNotNull(imageView);
            imageView.setVisibility(0);
            imageView.setImageResource(((int)num2));
        } else if (imageView != null) {
            imageView.setVisibility(8);
        }
        final TextView textView = (TextView) viewGroup.findViewById(2131361883);
        if (num != null) {
            Intrinsics.checkNotNull(textView);
            textView.setVisibility(0);
            textView.setText(((int)num));
        } else if (textView != null) {
            textView.setVisibility(8);
        }
        final View findViewById2 = viewGroup.findViewById(2131361885);
        if (findViewById2 != null) {
            findViewById2.setBackgroundResource(2131100489);
        }
        // The whole container is the tap target, through ActionClickListener code 2 with the row's
        // ActionLambda.
        viewGroup.setOnClickListener(new ActionClickListener(2, actionLambda));
    }


    @Override
    public final void bind(Object obj) {
        switch (this.viewType) {
            case 0:
                FooterItem footerItem = (FooterItem) obj;
                Intrinsics.checkNotNullParameter(footerItem, "item");
                ((TextView) this.itemView.findViewById(2131362107)).setText(this.context.getString(2131951921));
                final ViewGroup viewGroup = (ViewGroup) this.firstView;
                Intrinsics.checkNotNullExpressionValue(viewGroup, "facebookArrowItem");
                // The four arrow rows get ActionLambda indices 0 to 3. The first two show an icon
                // without a subtitle (mask 4), and the last two show a subtitle without an icon
                // (mask 8).
                bindArrowItem(this, viewGroup, 2131951792, null, 2131230926, new ActionLambda(this, 0), 4);
                final ViewGroup viewGroup2 = (ViewGroup) this.secondView;
                Intrinsics.checkNotNullExpressionValue(viewGroup2, "shareArrowItem");
                bindArrowItem(this, viewGroup2, 2131951793, null, 2131230963, new ActionLambda(this, 1), 4);
                ((TextView) this.itemView.findViewById(2131362102)).setText(this.context.getString(2131951906));
                var appArrowItem = (ViewGroup) this.thirdView;
                Intrinsics.checkNotNullExpressionValue(appArrowItem, "appFaqArrowItem");
                bindArrowItem(this, appArrowItem, 2131951835, 2131951834, null, new ActionLambda(this, 2), 8);
                final ViewGroup viewGroup3 = (ViewGroup) this.fourthView;
                Intrinsics.checkNotNullExpressionValue(viewGroup3, "membershipFaqArrowItem");
                bindArrowItem(this, viewGroup3, 2131951832, 2131951831, null, new ActionLambda(this, 3), 8);
                return;
            case 1:
                Detail detail = (Detail) obj;
                Intrinsics.checkNotNullParameter(detail, "item");
                ((TextView) this.firstView).setText(detail.name);
                // Each optional Detail string is shown only when non-null. Otherwise its view
                // becomes GONE and takes no space.
                String str = detail.location;
                if (str == null) {
                    TextView textView = (TextView) this.secondView;
                    Intrinsics.checkNotNullExpressionValue(textView, "addressView");
                    textView.setVisibility(8);
                } else {
                    TextView textView2 = (TextView) this.secondView;
                    Intrinsics.checkNotNullExpressionValue(textView2, "addressView");
                    textView2.setVisibility(0);
                    textView2.setText(str);
                }
                String str2 = detail.distance;
                if (str2 == null) {
                    TextView textView3 = (TextView) this.thirdView;
                    Intrinsics.checkNotNullExpressionValue(textView3, "distanceView");
                    textView3.setVisibility(8);
                } else {
                    TextView textView4 = (TextView) this.thirdView;
                    Intrinsics.checkNotNullExpressionValue(textView4, "distanceView");
                    textView4.setVisibility(0);
                    textView4.setText(str2);
                }
                String str3 = detail.totalLocationsText;
                if (str3 == null) {
                    TextView textView5 = (TextView) this.fourthView;
                    Intrinsics.checkNotNullExpressionValue(textView5, "locationsView");
                    textView5.setVisibility(8);
                    return;
                }
                TextView textView6 = (TextView) this.fourthView;
                Intrinsics.checkNotNullExpressionValue(textView6, "locationsView");
                textView6.setVisibility(0);
                textView6.setText(str3);
                // The locations text becomes a link only for more than one location. For example,
                // totalLocations 3 wires ItemClickListener code 8, while 1 leaves plain text.
                if (detail.totalLocations > 1) {
                    ViewUtils.styleAsLink(textView6);
                    textView6.setOnClickListener(new ItemClickListener(this, 8, detail));
                    return;
                }
                return;
            case 2:
                ActionItem actionItem = (ActionItem) obj;
                Intrinsics.checkNotNullParameter(actionItem, "item");
                // The row background comes from the item, so each action can style its row
                // differently.
                this.itemView.setBackgroundResource(actionItem.backgroundRes);
                ((TextView) this.firstView).setText(actionItem.title);
                ((ImageView) this.thirdView).setImageResource(actionItem.iconRes);
                String str4 = actionItem.message;
                if (str4 == null) {
                    TextView textView7 = (TextView) this.secondView;
                    Intrinsics.checkNotNullExpressionValue(textView7, "messageView");
                    textView7.setVisibility(8);
                } else {
                    TextView textView8 = (TextView) this.secondView;
                    Intrinsics.checkNotNullExpressionValue(textView8, "messageView");
                    textView8.setVisibility(0);
                    textView8.setText(str4);
                }
                TextView textView9 = (TextView) this.fourthView;
                Intrinsics.checkNotNullExpressionValue(textView9, "linkView");
                ViewUtils.styleAsLink(textView9);
                // A buy-membership row (1) replaces the layout's own link text and opens the
                // membership screens; any other row (0) keeps the text and reloads the offer.
                // The default branch is never reached.
                switch (actionItem.linkType == app.offers4.ActionType.BUY_MEMBERSHIP ? 1 : 0) {
                    case 0:
                        textView9.setOnClickListener(new app.ui.merchant.ActionClickListener(this, 0));
                        return;
                    case 1:
                        textView9.setText(2131951701);
                        textView9.setOnClickListener(new app.ui.merchant.ActionClickListener(this, 1));
                        return;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            case 3:
                VoucherCodeItem voucherCodeItem = (VoucherCodeItem) obj;
                Intrinsics.checkNotNullParameter(voucherCodeItem, "item");
                String str5 = voucherCodeItem.code;
                // An empty code is treated like a null one: the code container is hidden and
                // fourthView gets the other string resource. secondView still receives the code,
                // even when null.
                if (str5 == null || str5.length() == 0) {
                    View view45 = this.firstView;
                    Intrinsics.checkNotNullExpressionValue(view45, "codeContainerView");
                    view45.setVisibility(8);
                    ((TextView) this.fourthView).setText(2131952165);
                } else {
                    View view46 = this.firstView;
                    Intrinsics.checkNotNullExpressionValue(view46, "codeContainerView");
                    view46.setVisibility(0);
                    ((TextView) this.fourthView).setText(2131952166);
                }
                ((TextView) this.secondView).setText(str5);
                ((TextView) this.thirdView).setOnClickListener(new CopyOrOpenListener(this, voucherCodeItem, 0));
                ((TextView) this.fourthView).setOnClickListener(new CopyOrOpenListener(this, voucherCodeItem, 1));
                return;
            case 4:
                Saving saving = (Saving) obj;
                Intrinsics.checkNotNullParameter(saving, "item");
                ((TextView) this.content).setText(saving.merchantName);
                ((TextView) this.firstView).setText(saving.offerName);
                ((TextView) this.secondView).setText(saving.date);
                ((TextView) this.thirdView).setText(saving.amount);
                final ImageView imageView = (ImageView) this.fourthView;
                imageView.setImageResource(saving.categoryIcon);
                ViewUtils.applyTint(imageView, 2131100449);
                return;
            // Reached for viewType 5, with SelectableItem items.
            default:
                SelectableItem selectableItem = (SelectableItem) obj;
                Intrinsics.checkNotNullParameter(selectableItem, "item");
                ((TextView) this.firstView).setText(selectableItem.title);
                ((TextView) this.thirdView).setText(selectableItem.info);
                // An unselected row uses INVISIBLE rather than GONE, so the check keeps its space
                // and the text does not shift when the selection changes.
                if (selectableItem.selected) {
                    final ImageView imageView2 = (ImageView) this.fourthView;
                    Intrinsics.checkNotNullExpressionValue(imageView2, "checkView");
                    imageView2.setVisibility(0);
                } else {
                    final ImageView imageView3 = (ImageView) this.fourthView;
                    Intrinsics.checkNotNullExpressionValue(imageView3, "checkView");
                    imageView3.setVisibility(4);
                }
                String str6 = selectableItem.subtitle;
                // secondView is null-checked on both paths, and a null subtitle hides it.
                if (str6 == null) {
                    TextView textView10 = (TextView) this.secondView;
                    if (textView10 != null) {
                        textView10.setVisibility(8);
                    }
                } else {
                    final TextView textView11 = (TextView) this.secondView;
                    if (textView11 != null) {
                        textView11.setVisibility(0);
                    }
                    if (textView11 != null) {
                        textView11.setText(str6);
                    }
                }
                // The whole row is the tap target, through ItemClickListener code 14.
                this.itemView.setOnClickListener(new ItemClickListener(this, 14, selectableItem));
        }
    }
}
