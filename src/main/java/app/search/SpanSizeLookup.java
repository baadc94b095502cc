/*
 * Decides how many of the grid's two columns each adapter position takes in SearchFragment, based
 * on the kind of the item held by the fragment's adapter.
 */
package app.search;

import kotlin.NoWhenBranchMatchedException;
import app.explore.adapter.ExploreAdapter;
import app.explore.items.RedemptionSwitchMap;
import androidx.recyclerview.widget.GridLayoutManager;

public final class SpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final SearchFragment owner;

    public SpanSizeLookup(SearchFragment owner) {
        super();
        this.owner = owner;
    }

    // Items of the first kind take one column, every other row spans both
    @Override
    public final int getSpanSize(int position) {
        ExploreAdapter adapter = owner.adapter;
        // Two, a full row, is the result when the adapter or the item at that position is null.
        int spanSize = 2;
        if (adapter != null) {
            RedemptionSwitchMap item = (RedemptionSwitchMap) adapter.items.get(position);
            if (item != null) {
                int ordinal = item.kind.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        // A kind past ordinal 1 throws NoWhenBranchMatchedException. For example,
                        // three kind-0 items put two side by side and start a new row with the
                        // third.
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    spanSize = 1;
                }
            }
        }
        return spanSize;
    }
}
