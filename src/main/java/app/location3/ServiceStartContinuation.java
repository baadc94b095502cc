/*
 * Keeps the paused state of LocationRepository.getLastKnownLocation. Resuming stores the value in
 * value, sets the sign bit of suspendBits, and calls getLastKnownLocation again with this object
 * so it carries on.
 */
package app.location3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceStartContinuation extends ContinuationImpl {

    public final LocationRepository flow;
    public Object value;
    public int suspendBits;
    public LocationRepository owner;

    public ServiceStartContinuation(LocationRepository locationRepository, Continuation continuation) {
        super(continuation);
        flow = locationRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(final Object obj) {
        value = obj;
        suspendBits |= Integer.MIN_VALUE;
        return flow.getLastKnownLocation(this);
    }
}
