/*
 * Keeps the state of MerchantApi.fetchMerchants between suspensions, with slots for a feed list, a
 * GeoPoint location, an Integer limit and the resumed payload. On resumption it sets the top bit
 * of phase and re-enters fetchMerchants with null for the three value arguments and itself as the
 * continuation.
 */
package app.loader;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;
import app.geo.GeoPoint;

public final class RefreshContinuation extends ContinuationImpl {

    public MerchantApi receiver;
    public List feed;
    public GeoPoint location;
    public Integer limit;
    public Object payload;
    public int phase;
    public final MerchantApi owner;

    public RefreshContinuation(MerchantApi owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.payload = input;
        this.phase |= Integer.MIN_VALUE;
        return owner.fetchMerchants(null, null, null, this);
    }

}
