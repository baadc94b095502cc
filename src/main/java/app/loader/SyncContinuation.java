/*
 * Keeps the state of OffersRepository.refreshLocation between suspensions, with slots for data,
 * states, a location, a string ref and an index i. invokeSuspend stores the resumed value in
 * buffer, sets the top bit of phase, and calls refreshLocation(0, null, this).
 */
package app.loader;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.geo.GeoPoint;

public final class SyncContinuation extends ContinuationImpl {

    public OffersRepository receiver;
    public Object data;
    public Object states;
    public GeoPoint location;
    public String ref;
    public int i;
    public Object buffer;
    public int phase;
    public final OffersRepository owner;

    public SyncContinuation(OffersRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.buffer = input;
        this.phase |= Integer.MIN_VALUE;
        return owner.refreshLocation(0, null, this);
    }

}
