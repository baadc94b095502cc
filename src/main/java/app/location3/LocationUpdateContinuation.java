/*
 * Keeps the paused state of LocationRepository.requestLocation. invokeSuspend stores the resumed
 * value in input, marks the resumption with the sign bit of suspendBits, and calls requestLocation
 * again with itself.
 */
package app.location3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocationUpdateContinuation extends ContinuationImpl {

    public final LocationRepository flow;
    public Object input;
    public int suspendBits;

    public LocationUpdateContinuation(LocationRepository locationRepository, Continuation continuation) {
        super(continuation);
        flow = locationRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(final Object object) {
        input = object;
        suspendBits |= Integer.MIN_VALUE;
        return flow.requestLocation(this);
    }
}
