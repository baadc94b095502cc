package app.offers5;

import G8.e_2;

import I8.c_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Suspend state for OfferListBuilder.loadOffers. Items and pendingItems keep the lists across a
 * suspension, and resuming always passes false.
 */
public final class LoadItemsContinuation extends c_2 {
    public int label;
    public Object result;
    public List items;
    public ArrayList pendingItems;
    public Object input;
    public final OfferListBuilder owner;

    @Override
    public final Object l(Object obj) {
        this.input = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadOffers(false, this);
    }

    public LoadItemsContinuation(OfferListBuilder OfferListBuilder, e_2 continuation) {
        super(continuation);
        this.owner = OfferListBuilder;
    }
}
