/*
 * Binds picture tiles in which each row shows an image, a badge, a title and an arrow, and only
 * the arrow takes taps. viewType 0 expects an ExploreItem and any other value an ExploreTileItem.
 * Both branches fill the same four views the same way and differ only in the ItemClickListener
 * code, 1 or 2, that routes the tap.
 */
package app.ui.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.explore.adapter.ExploreClickListener;
import app.explore.model.ExploreItem;
import app.explore.model.ExploreTileItem;
import kotlin.jvm.internal.Intrinsics;
import app.ui.base.BaseViewHolder;

public final class ExploreItemHolder extends BaseViewHolder {
    public static final int DEFAULT_TYPE;

    public final ImageView arrowView;
    public final ImageView badgeView;
    public final ImageView iconView;
    public final int viewType;
    /**
     * The constructor stores the listener, but bind never reads it; taps go through
     * ItemClickListener with this holder.
     */
    public final ExploreClickListener listener;
    public final TextView titleView;

    static {
        DEFAULT_TYPE = 0;
    }


    /**
     * Both branches do identical lookups, so the layout must provide all four views whatever the
     * type.
     */
    public ExploreItemHolder(View view, ExploreClickListener onExploreClickListener, int i) {
        super(view);
        this.viewType = i;
        if (i != 1) {
            Intrinsics.checkNotNullParameter(onExploreClickListener, "onExploreClickListener");
            this.listener = onExploreClickListener;
            this.iconView = (ImageView) view.findViewById(2131362108);
            this.badgeView = (ImageView) view.findViewById(2131362110);
            this.titleView = (TextView) view.findViewById(2131362111);
            this.arrowView = (ImageView) view.findViewById(2131362109);
            return;
        }
        Intrinsics.checkNotNullParameter(onExploreClickListener, "onExploreClickListener");
        this.listener = onExploreClickListener;
        this.iconView = (ImageView) view.findViewById(2131362108);
        this.badgeView = (ImageView) view.findViewById(2131362110);
        this.titleView = (TextView) view.findViewById(2131362111);
        this.arrowView = (ImageView) view.findViewById(2131362109);
    }


    @Override
    public final void bind(Object obj) {
        switch (this.viewType) {
            case 0:
                ExploreItem exploreItem = (ExploreItem) obj;
                Intrinsics.checkNotNullParameter(exploreItem, "item");
                this.iconView.setImageResource(exploreItem.imageRes);
                // Clipping to the outline trims the image to the view's outline, which follows its
                // background shape.
                this.iconView.setClipToOutline(true);
                this.badgeView.setImageResource(exploreItem.iconRes);
                this.titleView.setText(exploreItem.title);
                this.arrowView.setClipToOutline(true);
                this.arrowView.setOnClickListener(new ItemClickListener(this, 1, exploreItem));
                return;
            // Every viewType other than 0 lands here.
            default:
                ExploreTileItem exploreTileItem = (ExploreTileItem) obj;
                Intrinsics.checkNotNullParameter(exploreTileItem, "item");
                this.iconView.setImageResource(exploreTileItem.imageRes);
                this.iconView.setClipToOutline(true);
                this.badgeView.setImageResource(exploreTileItem.iconRes);
                this.titleView.setText(exploreTileItem.title);
                this.arrowView.setClipToOutline(true);
                this.arrowView.setOnClickListener(new ItemClickListener(this, 2, exploreTileItem));
        }
    }
}
