/*
 * Feeds a RecyclerView from the items list of ExploreEntry subtypes. getItemViewType maps each
 * entry's class to a layout resource id, and onCreateViewHolder inflates that same id and picks
 * the matching holder, so the two methods must stay in step: a new entry type needs a branch in
 * both. onBindViewHolder then hands the entry at that position to the holder's bind. Click events
 * go to the explore listener passed in, except on profile rows, which get the footer listener.
 */
package app.explore.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.explore.model.ActionItem;
import app.explore.model.ColorBarItem;
import app.explore.model.ContentItem;
import app.explore.model.ExploreBadgeItem;
import app.explore.model.ExploreEntry;
import app.explore.model.ExploreItem;
import app.explore.model.MultiTypeItem;
import app.explore.model.ProfileItem;
import app.ui.base.BaseViewHolder;
import app.ui.list.ActionItemHolder;
import app.ui.list.ColorBarHolder;
import app.ui.list.ContentViewHolder;
import app.ui.list.ExploreItemHolder;
import app.ui.list.MultiTypeViewHolder;
import app.ui.list.ProfileItemHolder;
import app.util.StringFormatter;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ExploreAdapter extends Adapter {
    public final OnExploreClickListener onExploreClickListener;
    public final OnExploreFooterClickListener onExploreFooterClickListener;
    /**
     * Read at the same positions by getItemCount, getItemViewType and onBindViewHolder, so it must
     * not change between those calls without notifying the adapter.
     */
    public final ArrayList<ExploreEntry> items = new ArrayList<ExploreEntry>();
    public final LayoutInflater inflater;

    public ExploreAdapter(Context context, OnExploreClickListener onExploreClickListener, OnExploreFooterClickListener onExploreFooterClickListener) {
        Intrinsics.checkNotNullParameter(onExploreClickListener, "onExploreClickListener");
        Intrinsics.checkNotNullParameter(onExploreFooterClickListener, "onExploreFooterClickListener");

        this.onExploreClickListener = onExploreClickListener;
        this.onExploreFooterClickListener = onExploreFooterClickListener;

        // Built once from the constructor's context and reused for every row in
        // onCreateViewHolder.
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The returned view type is itself a layout id; for example a ProfileItem yields
        // 2131558613, which onCreateViewHolder inflates and wraps in a ProfileItemHolder.
        ExploreEntry item = this.items.get(position);

        int resource;

        if (item instanceof ProfileItem) {
            resource = 2131558613;
        } else if (item instanceof ExploreItem) {
            resource = 2131558615;
        } else if (item instanceof ExploreBadgeItem) {
            resource = 2131558616;
        } else if (item instanceof ColorBarItem) {
            resource = 2131558617;
        } else if (item instanceof MultiTypeItem) {
            resource = 2131558611;
        } else if (item instanceof ContentItem) {
            resource = 2131558612;
        } else {

            // An entry outside these seven classes throws NoWhenBranchMatchedException here,
            // before any view is created.
            if (!(item instanceof ActionItem)) {
                throw new NoWhenBranchMatchedException();
            }

            resource = 2131558614;
        }

        return resource;
    }

    /**
     * The holder is cast to BaseViewHolder, so every holder built by onCreateViewHolder must
     * extend it or binding throws ClassCastException.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bind(this.items.get(position));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");

        // viewType is used directly as the layout to inflate; attachToRoot is false because
        // RecyclerView attaches the view itself.
        View itemView = this.inflater.inflate(viewType, parent, false);

        OnExploreClickListener onExploreClickListener = this.onExploreClickListener;

        BaseViewHolder holder;

        // Both explore entry kinds share ExploreItemHolder and differ only in the flag passed: 0
        // for ExploreItem, 1 for ExploreBadgeItem.
        if (viewType == 2131558615) {

            Intrinsics.checkNotNull(itemView);
            holder = new ExploreItemHolder(itemView, onExploreClickListener, 0);

        } else if (viewType == 2131558616) {

            Intrinsics.checkNotNull(itemView);
            holder = new ExploreItemHolder(itemView, onExploreClickListener, 1);

        } else if (viewType == 2131558613) {
            Intrinsics.checkNotNull(itemView);

            // Profile rows are the only ones given the footer listener instead of the explore
            // listener.
            OnExploreFooterClickListener onExploreFooterClickListener = this.onExploreFooterClickListener;

            return new ProfileItemHolder(itemView, onExploreFooterClickListener);

        } else if (viewType == 2131558612) {
            Intrinsics.checkNotNull(itemView);
            return new ContentViewHolder(itemView, onExploreClickListener);

        } else if (viewType == 2131558614) {
            Intrinsics.checkNotNull(itemView);
            return new ActionItemHolder(itemView, onExploreClickListener);

        } else if (viewType == 2131558611) {
            Intrinsics.checkNotNull(itemView);
            return new MultiTypeViewHolder(itemView, onExploreClickListener);

        } else {

            // A viewType that no branch recognises throws, with the value included in the message.
            if (viewType != 2131558617) {

                throw new IllegalStateException(StringFormatter.concat("Unable to create view of type - ", viewType));
            }

            Intrinsics.checkNotNull(itemView);
            // The colour bar holder receives no click listener.
            return new ColorBarHolder(itemView, 0);
        }

        // Reached only by the two ExploreItemHolder branches; every other branch returns directly.
        return holder;
    }
}
