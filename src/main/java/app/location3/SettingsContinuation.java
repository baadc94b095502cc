/*
 * Keeps the paused state of LocationUpdater.updateLocation. invokeSuspend stores the resumed value
 * in input, marks the resumption with the sign bit of suspendBits, and calls updateLocation again
 * with itself.
 */
package app.location3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsContinuation extends ContinuationImpl {

    public final LocationUpdater flow;
    public Object input;
    public int suspendBits;
    public LocationUpdater owner;

    public SettingsContinuation(LocationUpdater locationUpdater, Continuation continuation) {
        super(continuation);
        flow = locationUpdater;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(final Object obj) {
        input = obj;
        suspendBits |= Integer.MIN_VALUE;
        return flow.updateLocation(this);
    }
}
