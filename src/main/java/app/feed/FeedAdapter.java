/*
 * RecyclerView adapter over a mutable list of OfferItem rows. getItemViewType maps each item's
 * class to a number, onCreateViewHolder looks that number up in viewTypes to inflate a layout and
 * builds the matching holder with the listener or image loader it needs, and onBindViewHolder
 * hands the item to BaseViewHolder.bind. The mutators and getItemCount lock on the adapter
 * instance, while getItemViewType and onBindViewHolder read items without locking. Every mutator
 * except setItems ignores out-of-range positions.
 */
package app.feed;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import kotlin.Pair;
import kotlin.collections.MapsKt;

import callbacks.ImageItemListener;

import app.offers4.ActionItem;
import app.offers4.ArrowItem;
import app.offers4.Banner;
import app.offers4.Description;
import app.offers4.Detail;
import app.offers4.DividerItem;
import app.offers4.HeaderItem;
import app.offers4.ImageItem;
import app.offers4.InstoreAddressItem;
import app.offers4.InstoreInfoItem;
import app.offers4.LoadingOffer;
import app.offers4.Location2;
import app.offers4.NoteItem;
import app.offers4.Offer2;
import app.offers4.OfferHeader;
import app.offers4.OfferItem;
import app.offers4.OfferMerchant;
import app.offers4.OfferRedemptionTypeMessage;
import app.offers4.OnlineOfferItem;
import app.offers4.PaddingItem;
import app.offers4.PlaceholderItem;
import app.offers4.SectionHeaderItem;
import app.offers4.VoucherCodeItem;

import app.ui.list.ActionItemHolder;
import app.ui.base.BaseViewHolder;
import app.ui.list.ColorBarHolder;
import app.ui.list.ContentViewHolder;
import app.ui.list.MultiTypeViewHolder;
import app.ui.list.ProfileItemHolder;

import app.ui.merchant.BannerHolder;
import app.ui.merchant.DeleteListener;
import app.ui.merchant.HeaderListener;
import app.ui.merchant.IconTextHolder;
import app.ui.merchant.IndexedCallback;
import app.ui.merchant.ItemViewHolder;
import app.ui.merchant.MerchantHolder;
import app.ui.merchant.MoreListener;
import app.ui.merchant.OfferActionListener;
import app.ui.merchant.RedemptionHolder;
import app.ui.merchant.ReportListener;
import app.ui.merchant.Selector;
import app.ui.merchant.SelectionListener;
import app.ui.merchant.ShareListener;
import app.ui.merchant.TextHolder;
import app.ui.merchant.VisibilityCallback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;


import app.image.ImageLoaders;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FeedAdapter extends Adapter {

    public final Selector selector;
    public final DeleteListener deleteHandler;
    public final ReportListener reportHandler;
    public final LayoutInflater inflater;
    /**
     * Backing list of OfferItem rows, changed only by the synchronized mutators below.
     */
    public final ArrayList items;
    /**
     * Maps each view type number to the layout resource to inflate; a type with no entry here
     * makes onCreateViewHolder throw.
     */
    public final Map viewTypes;
    public final ImageLoaders imageLoader;
    public final ImageItemListener actionHandler;
    public final IndexedCallback tapHandler;
    public final SelectionListener checkHandler;
    public final OfferActionListener menuHandler;
    public final MoreListener moreHandler;
    public final HeaderListener headerHandler;
    public final ShareListener shareHandler;
    public final VisibilityCallback linkHandler;

    /**
     * i is a bit mask of defaulted arguments: bits 4, 8, 32, 64, 128, 256, 512, 1024, 2048 and
     * 4096 each null one optional listener, while context, imageLoader and selectionListener are
     * always kept. For example, i = 68 (4 + 64) leaves actionHandler and selector null and keeps
     * the rest.
     */
    public FeedAdapter(Context context, ImageLoaders imageLoader, ImageItemListener imageItemListener, IndexedCallback indexedCallback, SelectionListener selectionListener, DeleteListener deleteListener, Selector selector, OfferActionListener offerActionListener, MoreListener moreListener, HeaderListener headerListener, ShareListener shareListener, VisibilityCallback visibilityCallback, ReportListener reportListener, int i) {
        super();
        // Each set bit of i leaves the matching optional listener null
        ImageItemListener imageItemListener2 = (i & 4) != 0 ? null : imageItemListener;
        IndexedCallback indexedCallback2 = (i & 8) != 0 ? null : indexedCallback;
        DeleteListener deleteListener2 = (i & 32) != 0 ? null : deleteListener;
        Selector selector2 = (i & 64) != 0 ? null : selector;
        OfferActionListener offerActionListener2 = (i & 128) != 0 ? null : offerActionListener;
        MoreListener moreListener2 = (i & 256) != 0 ? null : moreListener;
        HeaderListener headerListener2 = (i & 512) != 0 ? null : headerListener;
        ShareListener shareListener2 = (i & 1024) != 0 ? null : shareListener;
        VisibilityCallback visibilityCallback2 = (i & 2048) != 0 ? null : visibilityCallback;
        ReportListener reportListener2 = (i & 4096) != 0 ? null : reportListener;
        this.imageLoader = imageLoader;
        this.actionHandler = imageItemListener2;
        this.tapHandler = indexedCallback2;
        // selectionListener is stored as passed, since no bit of i is tested for it.
        this.checkHandler = selectionListener;
        this.deleteHandler = deleteListener2;
        this.selector = selector2;
        this.menuHandler = offerActionListener2;
        this.moreHandler = moreListener2;
        this.headerHandler = headerListener2;
        this.shareHandler = shareListener2;
        this.linkHandler = visibilityCallback2;
        this.reportHandler = reportListener2;
        // One inflater built from the given context serves every holder created by
        // onCreateViewHolder.
        this.inflater = LayoutInflater.from(context);
        this.items = new ArrayList<>();
        // Keys 0 to 21 cover every number getItemViewType can return except -1, and each key has a
        // matching case in onCreateViewHolder.
        this.viewTypes = MapsKt.mapOf(new Pair(0, Integer.valueOf(2131558627)), new Pair(Integer.valueOf(1), Integer.valueOf(2131558630)), new Pair(Integer.valueOf(2), Integer.valueOf(2131558629)), new Pair(Integer.valueOf(3), Integer.valueOf(2131558637)), new Pair(Integer.valueOf(4), Integer.valueOf(2131558633)), new Pair(Integer.valueOf(5), Integer.valueOf(2131558631)), new Pair(Integer.valueOf(6), Integer.valueOf(2131558626)), new Pair(Integer.valueOf(7), Integer.valueOf(2131558646)), new Pair(Integer.valueOf(8), Integer.valueOf(2131558636)), new Pair(Integer.valueOf(9), Integer.valueOf(2131558635)), new Pair(Integer.valueOf(10), Integer.valueOf(2131558647)), new Pair(Integer.valueOf(11), Integer.valueOf(2131558634)), new Pair(Integer.valueOf(12), Integer.valueOf(2131558639)), new Pair(Integer.valueOf(13), Integer.valueOf(2131558640)), new Pair(Integer.valueOf(14), Integer.valueOf(2131558641)), new Pair(Integer.valueOf(15), Integer.valueOf(2131558642)), new Pair(Integer.valueOf(16), Integer.valueOf(2131558655)), new Pair(Integer.valueOf(17), Integer.valueOf(2131558648)), new Pair(Integer.valueOf(18), Integer.valueOf(2131558649)), new Pair(Integer.valueOf(19), Integer.valueOf(2131558659)), new Pair(Integer.valueOf(20), Integer.valueOf(2131558638)), new Pair(Integer.valueOf(21), Integer.valueOf(2131558660)));
    }

    @Override
    public int getItemCount() {
        // Locking on the adapter keeps the size consistent with a mutator running on another
        // thread.
        synchronized (this) {
            return this.items.size();
        }
    }

    @Override
    public int getItemViewType(int i) {
        // This read is not synchronized; a position past the end throws IndexOutOfBoundsException
        // from ArrayList.get.
        OfferItem offerItem = (OfferItem) this.items.get(i);
        // Checks run in this order and the first match wins, so an item matching several of these
        // classes gets the earliest one's number. The numbers do not follow test order: Offer2 is
        // tested before HeaderItem, yet returns 4 against HeaderItem's 3.
        if (offerItem instanceof Banner) {
            return 0;
        }
        if (offerItem instanceof Detail) {
            return 1;
        }
        if (offerItem instanceof Description) {
            return 2;
        }
        if (offerItem instanceof Offer2) {
            return 4;
        }
        if (offerItem instanceof HeaderItem) {
            return 3;
        }
        if (offerItem instanceof Location2) {
            return 5;
        }
        if (offerItem instanceof ArrowItem) {
            return 6;
        }
        if (offerItem instanceof OfferHeader) {
            return 7;
        }
        if (offerItem instanceof OfferMerchant) {
            return 10;
        }
        if (offerItem instanceof OnlineOfferItem) {
            return 20;
        }
        if (offerItem instanceof SectionHeaderItem) {
            return 9;
        }
        if (offerItem instanceof DividerItem) {
            return 8;
        }
        if (offerItem instanceof LoadingOffer) {
            return 11;
        }
        if (offerItem instanceof InstoreInfoItem) {
            return 12;
        }
        if (offerItem instanceof InstoreAddressItem) {
            return 13;
        }
        if (offerItem instanceof ImageItem) {
            return 14;
        }
        if (offerItem instanceof VoucherCodeItem) {
            return 15;
        }
        if (offerItem instanceof PaddingItem) {
            return 16;
        }
        if (offerItem instanceof OfferRedemptionTypeMessage) {
            return 17;
        }
        if (offerItem instanceof ActionItem) {
            return 18;
        }
        if (offerItem instanceof PlaceholderItem) {
            return 19;
        }
        if (offerItem instanceof NoteItem) {
            return 21;
        }
        // Any other class returns -1, which has no entry in viewTypes, so onCreateViewHolder
        // throws for it.
        return -1;
    }

    /**
     * Casts the holder to BaseViewHolder and passes the item at position i to bind; a holder of
     * another class fails with ClassCastException.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        ((BaseViewHolder) viewHolder).bind(this.items.get(i));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The int view type is boxed for the lookup, so null here means viewTypes has no entry for
        // it.
        Integer i2 = (Integer) this.viewTypes.get(viewType);
        if (i2 != null) {
            int i = i2;
            // attachToRoot is false because RecyclerView attaches the holder's view to parent
            // itself.
            View inflate = this.inflater.inflate(i, parent, false);
            // Several types reuse one holder class with different arguments; TextHolder, for
            // instance, gets the fixed int 1 for type 3, 0 for type 9 and 2 for type 21. Holders
            // built from nulled listeners receive null.
            switch (viewType) {
                case 0:
                    return new BannerHolder(inflate, this.imageLoader);
                case 1:
                    return new ProfileItemHolder(inflate, this.selector);
                case 2:
                    return new MultiTypeViewHolder(inflate, this.deleteHandler);
                case 3:
                    return new TextHolder(inflate, 1);
                case 4:
                    return new RedemptionHolder(inflate, this.tapHandler);
                case 5:
                    return new MerchantHolder(inflate, this.imageLoader, this.selector, this.menuHandler);
                case 6:
                    return new MultiTypeViewHolder(inflate, this.checkHandler);
                case 7:
                    return new MultiTypeViewHolder(inflate, this.moreHandler);
                case 8:
                    return new ItemViewHolder(inflate, 0);
                case 9:
                    return new TextHolder(inflate, 0);
                case 10:
                    return new MultiTypeViewHolder(inflate, this.imageLoader, this.shareHandler);
                case 11:
                    return new ItemViewHolder(inflate, 1);
                case 12:
                    return new IconTextHolder(inflate, 1);
                case 13:
                    return new ActionItemHolder(inflate, this.imageLoader, 1);
                case 14:
                    return new ActionItemHolder(inflate, this.imageLoader, this.actionHandler);
                case 15:
                    return new ProfileItemHolder(inflate, this.headerHandler);
                case 16:
                    return new ColorBarHolder(inflate, 1);
                case 17:
                    return new IconTextHolder(inflate, 0);
                case 18:
                    return new ProfileItemHolder(inflate, this.linkHandler);
                case 19:
                    return new ContentViewHolder(inflate, this.reportHandler);
                case 20:
                    return new ActionItemHolder(inflate, this.imageLoader, 2);
                case 21:
                    return new TextHolder(inflate, 2);
                // Reached only for a type present in viewTypes that has no case here; currently
                // keys 0 to 21 all have one.
                default:
                    throw new IllegalStateException("Unknown view type when creating view holder " + viewType);
            }
        } else {
            // Thrown for types absent from viewTypes, such as the -1 that getItemViewType returns
            // for unknown items.
            throw new IllegalStateException("Unknown view type " + viewType);
        }
    }

    /**
     * Accepts only positions 0 to size-1, so unlike addItems it cannot append; with 3 items,
     * position 3 is ignored. The new item pushes the one at i and all later rows down by one.
     */
    public final void insertItem(int i, OfferItem offerItem) {
        synchronized (this) {
            if (i >= 0 && i < this.items.size()) {
                this.items.add(i, offerItem);
                // A full refresh rebinds every visible row rather than animating a single insert.
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Inserts list at position i, the rows after it moving down; 0..size is accepted (size
     * appends), any other position is ignored.
     */
    public final void addItems(int i, List list) {
        synchronized (this) {
            if (i >= 0 && i <= this.items.size()) {
                this.items.addAll(i, list);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Deletes the row at i and shifts every later row up by one position.
     */
    public final void removeItem(int i) {
        synchronized (this) {
            // Out of range indices are ignored, with no call to notifyDataSetChanged().
            if (i >= 0 && i < this.items.size()) {
                this.items.remove(i);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Replaces one row in place and notifies only that position, so the other rows are not
     * rebound; a position outside 0 to size-1 is ignored.
     */
    public final void updateItem(int i, OfferItem offerItem) {
        synchronized (this) {
            if (i >= 0 && i < this.items.size()) {
                this.items.set(i, offerItem);
                notifyItemRangeChanged(i, 1);
            }
        }
    }

    /**
     * Replaces all rows. The list's elements are copied into items, so later changes to list
     * itself do not reach the adapter, and an empty list clears the feed.
     */
    public final void setItems(List list) {
        synchronized (this) {
            this.items.clear();
            this.items.addAll(list);
            notifyDataSetChanged();
        }
    }
}
