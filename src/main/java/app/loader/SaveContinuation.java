/*
 * Keeps the state of OffersRepository.fetchOffers between suspensions, with slots for a distance,
 * a location, a boolean and a counter. invokeSuspend stores the resumed value in buffer, sets the
 * top bit of phase, and calls fetchOffers(null, false, this).
 */
package app.loader;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.geo.GeoPoint;

public final class SaveContinuation extends ContinuationImpl {

    public OffersRepository receiver;
    public Integer distance;
    public GeoPoint location;
    public boolean bits;
    public int counter;
    public Object buffer;
    public int phase;
    public final OffersRepository owner;

    public SaveContinuation(OffersRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.buffer = input;
        this.phase |= Integer.MIN_VALUE;
        return owner.fetchOffers(null, false, this);
    }

}
