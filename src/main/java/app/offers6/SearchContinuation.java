package app.offers6;

import app.offers.Location;
import app.offers.Merchant;

import com.obralix.coupons.domain.search.model.OfferCategory;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspend state for countMatchingOffers. Category, filter and sort survive a suspension, and
 * resuming passes two nulls plus this.
 */
public final class SearchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public OfferCategory category;
    public Merchant filter;
    public Location sort;
    public final OfferSummaryMapper owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.countMatchingOffers(null, null, this);
    }

    public SearchContinuation(OfferSummaryMapper OfferSummaryMapper, Continuation continuation) {
        super(continuation);
        this.owner = OfferSummaryMapper;
    }
}
