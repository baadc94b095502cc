/*
 * Forwards a tap on a link row to the search screen, applying the row's link item as a filter with
 * one of two flags.
 */
package app.ui.list;

import android.view.View;

import app.search.SearchFragment;
import app.explore.adapter.ExploreClickListener;
import app.explore.model.ExploreLinkItem;
import kotlin.jvm.internal.Intrinsics;

/**
 * position is not an adapter position. It selects the flag passed to applyFilter: 0 passes
 * false, any other value passes true.
 */
public final class ItemClickListener2 implements View.OnClickListener {
    public final int position;
    public final ActionItemHolder holder;
    public final ExploreLinkItem item;

    public ItemClickListener2(ActionItemHolder actionItemHolder, ExploreLinkItem item, int i) {
        this.position = i;
        this.holder = actionItemHolder;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        // The holder builds this listener with 0 for its text view and 1 for its icon.
        switch (position) {
            case 0:
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                ((SearchFragment) (ExploreClickListener) holder.actionView).applyFilter(item, false);
                return;
            default:
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                ((SearchFragment) (ExploreClickListener) holder.actionView).applyFilter(item, true);
        }
    }
}
