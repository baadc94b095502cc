/*
 * Keeps the suspended state of OfferSummaryMapper.buildOfferSummary: its label and resume value,
 * plus the mapper, merchant, text fields and counters held across suspension points. Each
 * resumption through l calls buildOfferSummary with null and this object.
 */
package app.offers6;

import app.offers.Merchant;

import G8.e_2;

import I8.c_2;

public final class LoadOffersContinuation extends c_2 {
    public int label;
    public Object result;
    public final OfferSummaryMapper owner;
    public OfferSummaryMapper repository;
    public Merchant filter;

    public String city;
    public String state;
    public String country;
    public String currency;

    public String postalCode;
    public String searchTerm;

    public int count;
    public int index;
    public int offset;
    public int limit;

    public int page;
    public int pageSize;

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.buildOfferSummary(null, this);
    }

    public LoadOffersContinuation(OfferSummaryMapper OfferSummaryMapper, e_2 continuation) {
        super(continuation);
        this.owner = OfferSummaryMapper;
    }
}
