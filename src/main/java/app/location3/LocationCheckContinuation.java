/*
 * Keeps the paused state of LocationRepository.resolveLocation, with room for a tag, an
 * ErrorReporter and two flags. On resumption, invokeSuspend saves the value, sets the sign bit of
 * suspendBits, and calls resolveLocation again with this object, which then carries on from its
 * saved step.
 */
package app.location3;

import app.logging.ErrorReporter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocationCheckContinuation extends ContinuationImpl {

    public final LocationRepository flow;
    public String tag;
    public ErrorReporter logger;
    public Object input;
    public int suspendBits;
    public boolean isFixed;
    public boolean isRecoverableFlag;
    public LocationRepository owner;

    public LocationCheckContinuation(LocationRepository locationRepository, Continuation continuation) {
        super(continuation);
        flow = locationRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(final Object obj) {
        input = obj;
        suspendBits |= Integer.MIN_VALUE;
        return flow.resolveLocation(false, false, this);
    }
}
