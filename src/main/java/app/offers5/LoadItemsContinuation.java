/*
 * Carries the suspended state of OfferListBuilder.loadOffers: its label, the item lists kept
 * across suspension points, and the value each resumption brings. Each resume calls loadOffers
 * again with false and this object.
 */
package app.offers5;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.ArrayList;
import java.util.List;

public final class LoadItemsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public List items;
    public ArrayList pendingItems;
    public Object input;
    public final OfferListBuilder owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadOffers(false, this);
    }

    public LoadItemsContinuation(OfferListBuilder OfferListBuilder, Continuation continuation) {
        super(continuation);
        this.owner = OfferListBuilder;
    }
}
