/*
 * Keeps the paused state of FixedLocationChecker.hasFixedLocation. invokeSuspend stores the
 * resumed value in input, marks the resumption with the sign bit of suspendBits, and calls
 * hasFixedLocation again with this object.
 */
package app.location3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultsContinuation extends ContinuationImpl {

    public final FixedLocationChecker flow;
    public Object input;
    public int suspendBits;
    public FixedLocationChecker owner;

    public ResultsContinuation(FixedLocationChecker fixedLocationChecker, Continuation continuation) {
        super(continuation);
        flow = fixedLocationChecker;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(final Object obj) {
        input = obj;
        suspendBits |= Integer.MIN_VALUE;
        return flow.hasFixedLocation(this);
    }
}
