/*
 * Keeps the paused state of LocationRepository.getDeviceLocation. invokeSuspend saves the resumed
 * value in input, sets the sign bit of suspendBits to mark the resumption, and calls
 * getDeviceLocation again with itself.
 */
package app.location3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ServiceCheckContinuation extends ContinuationImpl {

    public final LocationRepository flow;
    public Object input;
    public int suspendBits;
    public LocationRepository owner;

    public ServiceCheckContinuation(LocationRepository locationRepository, Continuation continuation) {
        super(continuation);
        flow = locationRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(final Object obj) {
        input = obj;
        suspendBits |= Integer.MIN_VALUE;
        return flow.getDeviceLocation(this);
    }
}
