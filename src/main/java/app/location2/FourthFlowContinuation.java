package app.location2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the paused state of InMemoryLocationHistory.getLocations. invokeSuspend stores the resumed
 * value in input, flags the resumption in the sign bit of suspendBits, and calls getLocations
 * again with itself so it carries on from the saved step.
 */
public final class FourthFlowContinuation extends ContinuationImpl {

    public final InMemoryLocationHistory flow;
    public Object input;
    public int suspendBits;

    public FourthFlowContinuation(InMemoryLocationHistory inMemoryLocationHistory, Continuation continuation) {
        super(continuation);
        flow = inMemoryLocationHistory;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(final Object object) {
        input = object;
        suspendBits |= Integer.MIN_VALUE;
        return flow.getLocations(this);
    }
}
