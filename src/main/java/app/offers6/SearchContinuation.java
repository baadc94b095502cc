/*
 * Keeps the suspended state of OfferSummaryMapper.countMatchingOffers: its label and resume value,
 * plus the category, merchant and location held across suspension points. On each resumption, l
 * calls countMatchingOffers with two nulls and this object.
 */
package app.offers6;

import app.offers.Location;
import app.offers.Merchant;

import com.obralix.coupons.domain.search.model.OfferCategory;

import G8.e_2;

import I8.c_2;

public final class SearchContinuation extends c_2 {
    public int label;
    public Object result;
    public OfferCategory category;
    public Merchant filter;
    public Location sort;
    public final OfferSummaryMapper owner;

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.countMatchingOffers(null, null, this);
    }

    public SearchContinuation(OfferSummaryMapper OfferSummaryMapper, e_2 continuation) {
        super(continuation);
        this.owner = OfferSummaryMapper;
    }
}
