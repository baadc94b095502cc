/*
 * View holder that shows one sort option in a single TextView. bind casts the generic item to a
 * SortUiItem and hands it to bindItem, which sets the title, shows a check drawable only when the
 * item is checked, and attaches a click listener built from this holder and the item.
 */
package app.list.items;

import android.view.View;
import android.widget.TextView;

import app.ui.base.BaseViewHolder;

import app.ui.list.ItemClickListener;

import sort.SortUiItem;

import app.sort.SortItemClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class TextItemViewHolder extends BaseViewHolder {
    public static final int NO_FLAGS = 0;
    public final SortItemClickListener listener;
    public final TextView textView;

    public TextItemViewHolder(View view, SortItemClickListener clickListener) {
        super(view);
        Intrinsics.checkNotNullParameter(clickListener, "listener");
        this.listener = clickListener;
        // The holder's root view must itself be the TextView; any other view type fails this cast.
        this.textView = (TextView) view;
    }

    @Override
    public final void bind(Object obj) {
        SortUiItem localUiItem = (SortUiItem) obj;
        bindItem(localUiItem);
    }

    public final void bindItem(SortUiItem localUiItem) {
        Intrinsics.checkNotNullParameter(localUiItem, "item");
        TextView localTextView = this.textView;
        SortUiItem sortUiItem = localUiItem;
        localTextView.setText(sortUiItem.title);
        // Checked items show an end drawable.
        int checkImage = sortUiItem.isChecked ? 2131230911 : 0;
        // Passing 0 for a side clears that drawable, so rebinding a recycled holder with an
        // unchecked item removes the previous check mark.
        localTextView.setCompoundDrawablesWithIntrinsicBounds(0, 0, checkImage, 0);
        // A new listener replaces the old one on each bind, so a recycled holder reports clicks
        // for the item bound last.
        localTextView.setOnClickListener(new ItemClickListener(this, 17, localUiItem));
    }

}
