/*
 * Keeps the state of OffersRepository.fetchMerchant between suspensions. On resumption it stores
 * the incoming value in payload, sets the top bit of phase, and calls fetchMerchant again with 0,
 * null and null for the other arguments and itself as the continuation.
 */
package app.loader;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {

    public OffersRepository receiver;
    public Object payload;
    public int phase;
    public final OffersRepository owner;

    public LoadContinuation(OffersRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.payload = input;
        this.phase |= Integer.MIN_VALUE;
        return owner.fetchMerchant(0, null, null, this);
    }

}
