/*
 * Keeps the state of a suspended OfferSearchRepository.execute call, with room for a cache key,
 * location and count; invokeSuspend re-enters execute with this object.
 */
package offers;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.geo.GeoPoint;

public final class MerchantsContinuation extends ContinuationImpl {
    public Object cacheKey;
    public Object cacheKeySnapshot;
    public GeoPoint location;
    public int count;
    public Object result;
    public int label;
    public final OfferSearchRepository owner;

    public MerchantsContinuation(OfferSearchRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption; this class never sets the other fields.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
