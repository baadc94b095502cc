/*
 * One RecyclerView adapter serves two lists, picked by the constructor: the ResourceProvider
 * constructor sets kind 0 for locations and the ImageLoaders constructor sets kind 1 for offers,
 * and every callback switches on kind. Kind 0 has a single row type and binds each item as a
 * LocationItem through LocationViewHolder. Kind 1 derives the view type from each item's class,
 * MerchantUi or BannerUi, and builds an OfferViewHolder or ContentViewHolder for it. provider and
 * listener are stored as Object and cast back in onCreateViewHolder, so they must match the kind.
 * setItems replaces the content and sends the matching change notifications.
 */
package app.adapter;

import app.places.LocationViewHolder;

import app.ui.list.ContentViewHolder;

import app.image.ImageLoaders;

import app.ui.model.BannerUi;

import app.ui.model.ListItem;

import app.ui.model.MerchantUi;

import ui.offers.OfferViewHolder;

import ui.offers.SearchView;

import merchantlocation.LocationSelectedListener;

import locationlist.LocationItem;

import app.resources.ResourceProvider;

import app.ui.base.BaseViewHolder;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import kotlin.NoWhenBranchMatchedException;


import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;


import java.util.ArrayList;
import java.util.List;

public final class SelectableListAdapter extends Adapter {
    // 0: location list, 1: offer list
    public final int kind;
    /**
     * Holds a StringsProvider when kind is 0 and an ImageLoaders when kind is 1. The casts in
     * onCreateViewHolder depend on that pairing.
     */
    public final Object provider;

    /**
     * LocationSelectedListener for kind 0 and SearchView for kind 1; onCreateViewHolder casts it
     * to one of these by kind.
     */
    public final Object listener;

    /**
     * Not final because kind 1 swaps in a new list object on each setItems, while kind 0 keeps
     * refilling this one.
     */
    public ArrayList items;

    public final LayoutInflater inflater;

    /**
     * Location-list constructor: fixes kind at 0, which selects the single-layout path in every
     * callback.
     */
    public SelectableListAdapter(Context context, ResourceProvider stringsProvider, LocationSelectedListener onLocationSelectedListener) {
        super();
        kind = 0;
        this.provider = stringsProvider;
        this.listener = onLocationSelectedListener;
        this.items = new ArrayList();
        LayoutInflater inflater = LayoutInflater.from(context);
        this.inflater = inflater;
    }


    @Override
    public final int getItemCount() {
        switch(this.kind) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }


    @Override
    public final int getItemViewType(int i) {
        switch(this.kind) {
            case 1:
                ListItem listItem = (ListItem)this.items.get(i);
                if (listItem instanceof MerchantUi) {
                    // For the offer list the view type is also the layout id that onCreateViewHolder
                    // inflates, so these values must match the ones checked there.
                    return 2131558644;
                }
                else {
                    if (listItem instanceof BannerUi) {
                        return 2131558645;
                    } else {
                        // Any ListItem other than MerchantUi or BannerUi has no row type here, so
                        // such an item fails when RecyclerView asks for its type.
                        throw new NoWhenBranchMatchedException();
                    }
                }

            default:
                // Kind 0 has only one row layout, so every position reports type 0 and
                // onCreateViewHolder ignores the value.
                return 0;
        }
    }


    @Override
    public final void onBindViewHolder(ViewHolder holder, int i) {
        switch (this.kind) {
            // setItems takes a raw List, so an element that is not a LocationItem fails here with
            // a ClassCastException.
            case 0:
                ((LocationViewHolder) holder).bind((LocationItem) this.items.get(i));
                return;
            default:
                BaseViewHolder holder1 = (BaseViewHolder) holder;
                // Positions at or past the list size are not bound, and the holder keeps whatever
                // it last showed.
                if (i < this.items.size()) {
                    holder1.bind(this.items.get(i));
                }
        }

    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch(this.kind) {
            case 0:
                // The view type is not consulted; kind 0 always inflates the same layout.
                View view = this.inflater.inflate(2131558632, parent, false);
                return new LocationViewHolder(view, (ResourceProvider)provider, (LocationSelectedListener)listener);

            default:
                BaseViewHolder viewHolder;
                View v = this.inflater.inflate(viewType, parent, false);
                if (viewType == 2131558644) {
                    viewHolder = new OfferViewHolder(v, (ImageLoaders) provider, (SearchView) listener);
                } else if (viewType == 2131558645) {
                    viewHolder = new ContentViewHolder(v, (SearchView) listener);
                } else {
                    // Reached only if a view type other than the two offer types comes in.
                    throw new IllegalArgumentException("Invalid type");
                }
                return viewHolder;

        }
    }

    public final void setItems(List list) {
        switch (kind) {
            case 0:
                this.items.clear();
                this.items.addAll(list);
                // Kind 0 refills the same list object and reports the whole list as changed, so a
                // shorter or longer list also changes the row count.
                notifyDataSetChanged();
                break;
            default:
                // The old size is read before clear, since clear drops it to 0; with 3 old and 5
                // new items this sends remove(0, 3) then insert(0, 5).
                int size2 = this.items.size();
                this.items.clear();
                notifyItemRangeRemoved(0, size2);
                // The adapter holds its own copy, so later changes to the caller's list do not
                // reach it.
                ArrayList objects = new ArrayList(list);
                this.items = objects;
                notifyItemRangeInserted(0, this.items.size());
        }
    }

    /**
     * Offer-list constructor: fixes kind at 1, so view types come from item classes and rows use
     * OfferViewHolder or ContentViewHolder.
     */
    public SelectableListAdapter(Context context, ImageLoaders imageLoader, SearchView onOfferSelectedListener) {
        super();
        kind = 1;
        this.provider = imageLoader;
        this.listener = onOfferSelectedListener;
        this.items = new ArrayList();
        LayoutInflater inflater = LayoutInflater.from(context);
        this.inflater = inflater;
    }

}
