/*
 * Binds several unrelated list rows through one holder. Each constructor fixes viewType and fills
 * three loosely typed slots, and bind switches on viewType to cast the slots and the item back to
 * matching types. The slots hold views for some row types and collaborators for others, such as an
 * ImageLoaders in actionView or a callback in iconView. A constructor and the bind branch for its
 * viewType must therefore agree on what each slot holds. Taps go to listener objects built with
 * this holder and the item.
 */
package app.ui.list;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.obralix.coupons.ui.common.LoadingButton;
import com.obralix.coupons.ui.common.view.MerchantLogoView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.logo.LogoCallback;
import app.settings.MembershipClickListener;
import app.settings.SettingsClickListener;
import app.settings.ToggleChangeListener;
import settings.ExpiredMembershipSettingsItem;
import settings.NotLoggedInSettingsItem;
import settings.ToggleSettingsItem;
import app.fragment.FragmentResultKey;
import app.explore.adapter.ExploreClickListener;
import app.image.ImageLoaders;
import app.offers4.ImageItem;
import app.offers4.InstoreAddressItem;
import app.offers4.OnlineOfferItem;
import app.ui.ClickDispatcher;
import app.callback.ResultCallback;
import app.explore.model.ExploreLinkItem;
import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;
import app.ui.base.BaseViewHolder;

public final class ActionItemHolder extends BaseViewHolder {
    public static final int DEFAULT_TYPE;

    /**
     * What this slot holds depends on the type. It is an ImageView for types 0, 1 and 6, a
     * MerchantLogoView for 2, the LogoCallback for 3, and a TextView for 5 and for every other
     * value given to the int constructor.
     */
    public final Object iconView;
    /**
     * This slot is the ExploreClickListener for type 0 and the ImageLoaders for types 1 to 3.
     * Otherwise it is a LoadingButton, a Button for 5 or a SwitchMaterial for 6.
     */
    public final Object actionView;
    public final int viewType;
    /**
     * Always a TextView, except for type 1, where it is a ProgressBar.
     */
    public final View primaryView;

    /**
     * Type 5 wires a Button and two TextViews, and type 6 a text, an icon and a switch. Every
     * other value gets the LoadingButton layout that bind treats as type 4.
     */
    public ActionItemHolder(View view, int i) {
        super(view);
        this.viewType = i;
        if (i != 5) {
            if (i != 6) {
                this.primaryView = (TextView) view.findViewById(2131362096);
                View findViewById = view.findViewById(2131361860);
                // This checkNotNull call throws at construction if the layout lacks the button, so
                // the failure shows here and not later in bind.
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                this.actionView = (LoadingButton) findViewById;
                View findViewById2 = view.findViewById(2131362098);
                Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
                this.iconView = (TextView) findViewById2;
                return;
            }
            this.primaryView = (TextView) view.findViewById(2131361886);
            this.iconView = (ImageView) view.findViewById(2131361884);
            this.actionView = (SwitchMaterial) view.findViewById(2131362727);
            return;
        }
        this.actionView = (Button) view.findViewById(2131362507);
        this.primaryView = (TextView) view.findViewById(2131362505);
        this.iconView = (TextView) view.findViewById(2131362504);
    }


    public ActionItemHolder(View view, ImageLoaders imageLoaders, LogoCallback logoCallback) {
        super(view);
        this.viewType = 3;
        Intrinsics.checkNotNullParameter(imageLoaders, "imageLoader");
        this.actionView = imageLoaders;
        this.iconView = logoCallback;
        this.primaryView = (TextView) view.findViewById(2131362877);
    }

    /**
     * Type 2 pairs a name TextView with a MerchantLogoView, and any other value pairs a
     * ProgressBar with an ImageView. Both keep the loader in actionView for bind.
     */
    public ActionItemHolder(View view, ImageLoaders imageLoaders, int i) {
        super(view);
        this.viewType = i;
        if (i != 2) {
            Intrinsics.checkNotNullParameter(imageLoaders, "imageLoader");
            this.actionView = imageLoaders;
            this.primaryView = (ProgressBar) view.findViewById(2131362871);
            this.iconView = (ImageView) view.findViewById(2131362869);
            return;
        }
        Intrinsics.checkNotNullParameter(imageLoaders, "imageLoader");
        this.actionView = imageLoaders;
        this.primaryView = (TextView) view.findViewById(2131362391);
        this.iconView = (MerchantLogoView) view.findViewById(2131362389);
    }
    static {
        DEFAULT_TYPE = 0;
    }

    /**
     * ItemClickListener2 later casts the listener kept here to SearchFragment, so the listener
     * must be that fragment.
     */
    public ActionItemHolder(View view, ExploreClickListener onExploreClickListener) {
        super(view);
        viewType = 0;
        Intrinsics.checkNotNullParameter(onExploreClickListener, "onExploreClickListener");
        actionView = onExploreClickListener;
        primaryView = (TextView) view.findViewById(2131362514);
        iconView = (ImageView) view.findViewById(2131362512);
    }

    @Override
    public final void bind(Object obj) {
        switch (viewType) {
            case 0:
                ExploreLinkItem exploreLinkItem = (ExploreLinkItem) obj;
                Intrinsics.checkNotNullParameter(exploreLinkItem, "item");
                TextView textView = (TextView) primaryView;
                Intrinsics.checkNotNullExpressionValue(textView, "linkView");
                ViewUtils.styleAsLink(textView);
                // The text tap passes 0 and the icon tap passes 1, which ItemClickListener2 turns
                // into applyFilter's false and true flags.
                textView.setOnClickListener(new ItemClickListener2(this, exploreLinkItem, 0));
                ((ImageView) iconView).setOnClickListener(new ItemClickListener2(this, exploreLinkItem, 1));
                return;
            case 1:
                InstoreAddressItem instoreAddressItem = (InstoreAddressItem) obj;
                Intrinsics.checkNotNullParameter(instoreAddressItem, "item");
                ProgressBar progressBar = (ProgressBar) this.primaryView;
                // The progress bar is shown before the image request starts, and the null check
                // lets a layout without it still bind.
                if (progressBar != null) {
                    progressBar.setVisibility(0);
                }
                ImageLoaders imageLoaders = (ImageLoaders) this.actionView;
                Context context = this.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // The key is built with this holder and handed to fetchBitmap, which gives the
                // result a route back to this row.
                FragmentResultKey fragmentResultKey = new FragmentResultKey(10, this);
                ImageLoaders.fetchBitmap(imageLoaders, context, instoreAddressItem.imageUrl, false, fragmentResultKey, 60);
                return;
            case 2:
                OnlineOfferItem onlineOfferItem = (OnlineOfferItem) obj;
                Intrinsics.checkNotNullParameter(onlineOfferItem, "item");
                ((TextView) this.primaryView).setText(onlineOfferItem.name);
                ((MerchantLogoView) this.iconView).setElevation(0.0f);
                ImageLoaders imageLoaders2 = (ImageLoaders) this.actionView;
                Context context2 = this.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                ImageLoaders.fetchBitmap(imageLoaders2, context2, onlineOfferItem.logoUrl, false, new ResultCallback(this, 7, onlineOfferItem), 60);
                return;
            case 3:
                ImageItem imageItem = (ImageItem) obj;
                Intrinsics.checkNotNullParameter(imageItem, "item");
                ((TextView) this.primaryView).setOnClickListener(new ItemClickListener(this, 11, imageItem));
                return;
            case 4:
                ExpiredMembershipSettingsItem expiredMembershipSettingsItem = (ExpiredMembershipSettingsItem) obj;
                Intrinsics.checkNotNullParameter(expiredMembershipSettingsItem, "item");
                TextView textView2 = (TextView) this.primaryView;
                Intrinsics.checkNotNullExpressionValue(textView2, "linkView");
                ViewUtils.styleAsLink(textView2);
                // The link and the button act on the same item, but SettingsClickListener indices
                // 0 and 1 send them to separate actions.
                textView2.setOnClickListener(new SettingsClickListener(expiredMembershipSettingsItem, 0));
                LoadingButton loadingButton = (LoadingButton) this.actionView;
                loadingButton.setOnClickListener(new SettingsClickListener(expiredMembershipSettingsItem, 1));
                // This resets any loading state left on a recycled button.
                loadingButton.setLoading(false);
                TextView textView3 = (TextView) this.iconView;
                if (textView3 != null) {
                    textView3.setText(2131951698);
                }
                return;
            case 5:
                NotLoggedInSettingsItem notLoggedInSettingsItem = (NotLoggedInSettingsItem) obj;
                Intrinsics.checkNotNullParameter(notLoggedInSettingsItem, "item");
                ((Button) this.actionView).setOnClickListener(new ClickDispatcher(15, notLoggedInSettingsItem));
                TextView textView4 = (TextView) this.primaryView;
                Intrinsics.checkNotNullExpressionValue(textView4, "buyMembershipTextView");
                // The two texts get MembershipClickListener indices 0 and 1, each with its own
                // phrase passed to setClickableText.
                ViewUtils.setClickableText(textView4, null, "Buy a membership", new MembershipClickListener(notLoggedInSettingsItem, 0));
                TextView textView5 = (TextView) this.iconView;
                Intrinsics.checkNotNullExpressionValue(textView5, "activateMembershipTextView");
                ViewUtils.setClickableText(textView5, null, "Activate membership", new MembershipClickListener(notLoggedInSettingsItem, 1));
                return;
            default:
                // This branch is reached for type 6 and any unhandled value, and it expects the
                // switch layout.
                ToggleSettingsItem toggleSettingsItem = (ToggleSettingsItem) obj;
                Intrinsics.checkNotNullParameter(toggleSettingsItem, "item");
                ((TextView) this.primaryView).setText(toggleSettingsItem.text);
                ((ImageView) this.iconView).setImageResource(toggleSettingsItem.icon);
                ImageView imageView = (ImageView) this.iconView;
                Intrinsics.checkNotNullExpressionValue(imageView, "iconView");
                ViewUtils.applyTint(imageView, 2131100449);
                ((SwitchMaterial) this.actionView).setOnCheckedChangeListener(null);
                ((SwitchMaterial) this.actionView).setChecked(toggleSettingsItem.enabled);
                // A tap on the row goes through ItemClickListener code 15, apart from the switch's
                // own change listener.
                this.itemView.setOnClickListener(new ItemClickListener(this, 15, toggleSettingsItem));
                ((SwitchMaterial) this.actionView).setOnCheckedChangeListener(new ToggleChangeListener(this, toggleSettingsItem));
        }
    }
}
