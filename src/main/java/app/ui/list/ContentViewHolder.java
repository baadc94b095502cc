/*
 * A list row holder whose behaviour depends on the constructor used. The explore-listener
 * constructor makes a link row, the error-retry one an error panel and the offer-selected one an
 * image banner, and each records its choice in type. bind switches on that type, casts the item to
 * the matching model and wires clicks to an ItemClickListener, which later reads back this
 * holder's listener field. childView holds the row's one interactive view; the error variant looks
 * it up during bind rather than in its constructor.
 */
package app.ui.list;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Q_2;

import app.ui.model.BannerUi;

import app.ui.base.BaseViewHolder;

import com.obralix.coupons.ui.common.view.ErrorView;

import app.explore.model.LinkItem;

import app.explore.adapter.ExploreClickListener;

import kotlin.jvm.internal.Intrinsics;

import merchantadapter.ErrorRetryListener;

import app.offers4.PlaceholderItem;

import offerlistener.OfferSelectedListener;

import app.util.ViewUtils;

public final class ContentViewHolder extends BaseViewHolder {

    /**
     * 0 is the link row, 1 the error panel and 2 the banner; bind's default branch handles 2.
     */
    public final int type;
    /**
     * Not final because the error variant assigns it on each bind call.
     */
    public View childView;

    public final Object listener;

    public ContentViewHolder(View view, ErrorRetryListener errorRetryListener) {
        super(view);
        this.type = 1;
        this.listener = errorRetryListener;
    }

    @Override
    public final void bind(Object item) {
        // item must be the model for this type (LinkItem, PlaceholderItem or BannerUi); a null or
        // mismatched item fails at the cast or the null check.
        switch (this.type) {
            case 0:
                LinkItem linkItem = (LinkItem) item;
                Intrinsics.checkNotNullParameter(linkItem, "item");
                TextView textView = (TextView) this.childView;
                Intrinsics.checkNotNullExpressionValue(textView, "linkView");
                ViewUtils.setVisible(textView);
                ((TextView) this.childView).setOnClickListener(new ItemClickListener(this, 0, linkItem));
                return;
            case 1:
                PlaceholderItem placeholderItem = (PlaceholderItem) item;
                Intrinsics.checkNotNullParameter(placeholderItem, "item");
                View view = this.itemView;
                this.childView = (ErrorView) view.findViewById(2131362870);
                ErrorView errorView = (ErrorView) this.childView;
                // The lookup returns null when the layout lacks that view, and then nothing is
                // shown.
                if (errorView != null) {
                    ErrorView.show(errorView, 2131230924, ViewUtils.getString(view, 2131952168), ViewUtils.getString(view, 2131952167), 2131951722, new Q_2(12, this), null, null, false, 224);
                }
                return;
            default:
                BannerUi bannerUi = (BannerUi) item;
                Intrinsics.checkNotNullParameter(bannerUi, "item");
                ImageView imageButton = (ImageButton) this.childView;
                if (imageButton != null) {
                    imageButton.setImageResource(bannerUi.drawable);
                }
                View imageButton2 = (ImageButton) this.childView;
                if (imageButton2 != null) {
                    // Kind 13 in ItemClickListener reports the tap and then opens the banner's url
                    // or its merchant.
                    imageButton2.setOnClickListener(new ItemClickListener(this, 13, bannerUi));
                    return;
                }
                return;
        }
    }

    public ContentViewHolder(View view, ExploreClickListener exploreClickListener) {
        super(view);
        this.type = 0;
        Intrinsics.checkNotNullParameter(exploreClickListener, "onExploreClickListener");
        this.listener = exploreClickListener;
        this.childView = (TextView) view.findViewById(2131362096);
    }

    public ContentViewHolder(View view, OfferSelectedListener offerSelectedListener) {
        super(view);
        this.type = 2;
        Intrinsics.checkNotNullParameter(offerSelectedListener, "onOfferSelectedListener");
        this.listener = offerSelectedListener;
        this.childView = (ImageButton) view.findViewById(2131362712);
    }
}
