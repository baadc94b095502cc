/*
 * Drives seven kinds of RecyclerView list from one adapter class, and each constructor fixes which
 * one through adapterType: FAQ rows (0), locales (1), location search results (2), images (3),
 * savings rows (4), profile rows (5) and sort options (6). Every override switches on adapterType,
 * and listener is cast back to whatever type that constructor took. Types 4 and 5 use several row
 * layouts: getItemViewType returns a layout id, and onCreateViewHolder hands it to
 * createViewHolderForType to inflate. Callers change the rows through setItems, which swaps the
 * list, or updateItems, which mostly refills it in place.
 */
package app.adapter2;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.EmptyList;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseViewHolder;


import R.DispatchCallback;

import app.faq2.GeneralFaqUiItem;
import com.obralix.coupons.R;

import app.image.ImageLoaders;

import app.list.items.TextItemViewHolder;

import app.location.search.LocationSearchUiResult;

import app.location.ui.LocationPickerListener;
import app.location.ui.LocationViewHolder;

import app.locale.LocaleUiItem;

import app.locale4.LocaleViewHolder;

import app.savings.ui.SavingsSummaryViewHolder;

import app.savings2.EmptyState;
import app.savings2.Header;
import app.savings2.ListRow;
import app.savings2.Saving;

import app.sort.SortItemClickListener;

import app.ui.list.ColorBarHolder;
import app.ui.list.ItemClickListener;
import app.ui.list.ProfileItemHolder;

import app.ui.merchant.ImageHolder;

import app.util.StringFormatter;

import sort.SortUiItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ItemAdapter extends RecyclerView.Adapter {
    // Selects which kind of list this adapter shows; fixed by the constructor used.
    public final int adapterType;
    /**
     * Rows of the current list; their element type depends on adapterType (GeneralFaqUiItem for 0,
     * String for 3, ListRow for 4), and a wrong element fails with ClassCastException at the casts
     * in getItemViewType or onBindViewHolder.
     */
    public List items;
    public final LayoutInflater inflater;
    /**
     * Passed to each new view holder; its real type matches the constructor used, so the casts in
     * onCreateViewHolder and createViewHolderForType hold only for that adapterType.
     */
    public final Object listener;

    /**
     * Locale list (type 1) starts with the immutable EmptyList; updateItems case 1 replaces the
     * list instead of clearing it, so that empty list is never mutated.
     */
    public ItemAdapter(Context context, DispatchCallback dispatchCallback) {
        this.adapterType = 1;
        this.listener = dispatchCallback;
        this.inflater = LayoutInflater.from(context);
        this.items = EmptyList.INSTANCE;
    }

    // The extra int parameter only selects this overload.
    public ItemAdapter(Context context, DispatchCallback dispatchCallback, int i) {
        // Savings list (type 4), whose rows pick one of three layouts in getItemViewType.
        this.adapterType = 4;
        this.listener = dispatchCallback;
        this.inflater = LayoutInflater.from(context);
        this.items = new ArrayList();
    }

    // The extra Object parameter only selects this overload.
    public ItemAdapter(Context context, DispatchCallback dispatchCallback, Object obj) {
        // Profile list (type 5): row 0 is a color bar and each later row a profile item.
        this.adapterType = 5;
        this.listener = dispatchCallback;
        this.inflater = LayoutInflater.from(context);
        this.items = new ArrayList();
    }

    /**
     * FAQ list (type 0); a null listener is rejected before anything is stored.
     */
    public ItemAdapter(Context context, FaqClickListener faqClickListener) {
        this.adapterType = 0;
        Intrinsics.checkNotNullParameter(faqClickListener, "onFaqClickListener");
        this.listener = faqClickListener;
        this.items = new ArrayList();
        this.inflater = LayoutInflater.from(context);
    }

    public ItemAdapter(Context context, LocationPickerListener locationPickerListener) {
        this.adapterType = 2;
        Intrinsics.checkNotNullParameter(locationPickerListener, "onLocationSelectedListener");
        this.listener = locationPickerListener;
        this.items = EmptyList.INSTANCE;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Sort option list (type 6), reached by the default branches of onCreateViewHolder and
     * onBindViewHolder.
     */
    public ItemAdapter(Context context, SortItemClickListener sortItemClickListener) {
        this.adapterType = 6;
        Intrinsics.checkNotNullParameter(sortItemClickListener, "onSortItemClickedListener");
        this.listener = sortItemClickListener;
        this.items = EmptyList.INSTANCE;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Image list (type 3): the image loader serves as the listener and is passed to each
     * ImageHolder.
     */
    public ItemAdapter(Context context, ImageLoaders imageLoader) {
        this.adapterType = 3;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        this.listener = imageLoader;
        this.items = new ArrayList();
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Inflates the layout whose id arrives as viewType and wraps it in the matching holder; only
     * types 4 and 5 call this, and the default branch serves type 5. An id outside that type's
     * layouts throws.
     */
    public final BaseViewHolder createViewHolderForType(int viewType, ViewGroup parent) {
        int i = this.adapterType;
        Object obj = this.listener;
        LayoutInflater layoutInflater = this.inflater;
        switch (i) {
            case 4:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = layoutInflater.inflate(viewType, parent, false);
                if (viewType == R.layout.savings_header_item) {
                    Intrinsics.checkNotNull(view);
                    return new ColorBarHolder(view, 2);
                }
                if (viewType == R.layout.savings_summary_card_item) {
                    Intrinsics.checkNotNull(view);
                    return new SavingsSummaryViewHolder(view, (DispatchCallback) obj);
                }
                if (viewType != R.layout.savings_credit_item) {
                    throw new IllegalStateException(StringFormatter.concat("Unknown view type - ", viewType));
                }
                Intrinsics.checkNotNull(view);
                return new ProfileItemHolder(view);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view2 = layoutInflater.inflate(viewType, parent, false);
                // In type 5 the color bar row gets no listener, while profile rows get the
                // DispatchCallback.
                if (viewType == R.layout.color_bar_item) {
                    Intrinsics.checkNotNull(view2);
                    return new ColorBarHolder(view2, 3);
                }
                if (viewType != R.layout.profile_item) {
                    throw new IllegalArgumentException("Unknown view type");
                }
                Intrinsics.checkNotNull(view2);
                return new ProfileItemHolder(view2, (DispatchCallback) obj);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // Both branches return the current list's size, so an empty list shows no rows.
        switch (this.adapterType) {
            case 1:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemViewType(int position) {
        // Types 4 and 5 return the layout id itself as the view type, which lets
        // createViewHolderForType inflate it directly; other types get the base value, shared by
        // all their rows.
        switch (this.adapterType) {
            case 4:
                ListRow listRow = (ListRow) this.items.get(position);
                // EmptyState is matched by equality and gets the header layout, a Header row the
                // summary card and a Saving row the credit item; any other ListRow throws.
                if (Intrinsics.areEqual(listRow, EmptyState.INSTANCE)) {
                    return R.layout.savings_header_item;
                }
                if (listRow instanceof Header) {
                    return R.layout.savings_summary_card_item;
                }
                if (listRow instanceof Saving) {
                    return R.layout.savings_credit_item;
                }
                throw new NoWhenBranchMatchedException();
            case 5:
                // For example, positions 0, 1 and 2 give color_bar_item, profile_item and
                // profile_item.
                return position == 0 ? R.layout.color_bar_item : R.layout.profile_item;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.adapterType) {
            // Does the same work as FaqViewHolder.bind: shows the title and sets a fresh click
            // listener so a recycled row reports the item it now shows.
            case 0:
                FaqViewHolder faqViewHolder = (FaqViewHolder) viewHolder;
                GeneralFaqUiItem item = (GeneralFaqUiItem) this.items.get(position);
                Intrinsics.checkNotNullParameter(item, "item");
                faqViewHolder.questionView.setText(item.title);
                faqViewHolder.itemView.setOnClickListener(new ItemClickListener(faqViewHolder, 3, item));
                return;
            case 1:
                ((LocaleViewHolder) viewHolder).bind((LocaleUiItem) this.items.get(position));
                return;
            case 2:
                ((LocationViewHolder) viewHolder).bindItem((LocationSearchUiResult) this.items.get(position));
                return;
            // Each row is a String, handed with the holder's image view to
            // ImageLoaders.loadWithSpinner.
            case 3:
                ImageHolder imageHolder = (ImageHolder) viewHolder;
                String str = (String) this.items.get(position);
                Intrinsics.checkNotNullParameter(str, "item");
                ImageLoaders.loadWithSpinner(imageHolder.imageView, str, false, true);
                return;
            // Savings and profile holders bind themselves through BaseViewHolder.bind with the raw
            // row.
            case 4:
                ((BaseViewHolder) viewHolder).bind(this.items.get(position));
                return;
            case 5:
                ((BaseViewHolder) viewHolder).bind(this.items.get(position));
                return;
            default:
                ((TextItemViewHolder) viewHolder).bindItem((SortUiItem) this.items.get(position));
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int i = this.adapterType;
        Object obj = this.listener;
        LayoutInflater layoutInflater = this.inflater;
        // Types 0 to 3 and 6 have one row layout each and ignore viewType; 4 and 5 defer to
        // createViewHolderForType.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view = layoutInflater.inflate(R.layout.faq_item, parent, false);
                Intrinsics.checkNotNull(view);
                return new FaqViewHolder(view, (FaqClickListener) obj);
            case 1:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view2 = layoutInflater.inflate(R.layout.locale_item, parent, false);
                Intrinsics.checkNotNull(view2);
                return new LocaleViewHolder(view2, (DispatchCallback) obj);
            case 2:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view3 = layoutInflater.inflate(R.layout.location_search_item, parent, false);
                Intrinsics.checkNotNull(view3);
                return new LocationViewHolder(view3, (LocationPickerListener) obj);
            case 3:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view4 = layoutInflater.inflate(R.layout.image_item, parent, false);
                Intrinsics.checkNotNull(view4);
                return new ImageHolder(view4, (ImageLoaders) obj);
            case 4:
                return createViewHolderForType(viewType, parent);
            case 5:
                return createViewHolderForType(viewType, parent);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View view5 = layoutInflater.inflate(R.layout.sort_item, parent, false);
                Intrinsics.checkNotNull(view5);
                return new TextItemViewHolder(view5, (SortItemClickListener) obj);
        }
    }

    /**
     * Keeps the caller's list object itself as the rows and redraws every row; all three branches
     * do the same and reject null.
     */
    public final void setItems(List items) {
        switch (this.adapterType) {
            case 0:
                Intrinsics.checkNotNullParameter(items, "value");
                this.items = items;
                notifyDataSetChanged();
                break;
            case 2:
                Intrinsics.checkNotNullParameter(items, "value");
                this.items = items;
                notifyDataSetChanged();
                break;
            default:
                Intrinsics.checkNotNullParameter(items, "value");
                this.items = items;
                notifyDataSetChanged();
                break;
        }
    }

    /**
     * Type 1 swaps in the given list as setItems does, while the other types clear the held list
     * and copy the new rows into it, so later changes to the argument do not reach the adapter.
     */
    public final void updateItems(List items) {
        switch (this.adapterType) {
            case 1:
                Intrinsics.checkNotNullParameter(items, "items");
                this.items = items;
                notifyDataSetChanged();
                break;
            case 3:
                Intrinsics.checkNotNullParameter(items, "bannerImages");
                // clear and addAll change the held list in place, so it must be mutable; the
                // constructors for types 0, 3, 4 and 5 start with an ArrayList.
                this.items.clear();
                this.items.addAll(items);
                notifyDataSetChanged();
                break;
            default:
                Intrinsics.checkNotNullParameter(items, "items");
                this.items.clear();
                this.items.addAll(items);
                notifyDataSetChanged();
                break;
        }
    }
}
