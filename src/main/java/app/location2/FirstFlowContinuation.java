/*
 * Keeps the paused state of LocationHistoryRepository.saveLocation, with slots for an owner, a
 * state and a result, so the call can carry on after it suspends. When resumed, invokeSuspend
 * stores the outcome and calls saveLocation again with this same object.
 */
package app.location2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FirstFlowContinuation extends ContinuationImpl {

    public final LocationHistoryRepository flow;
    public Object input;
    public int suspendBits;
    public Object result;
    public Object state;
    public LocationHistoryRepository owner;

    public FirstFlowContinuation(LocationHistoryRepository locationHistoryRepository, Continuation continuation) {
        super(continuation);
        flow = locationHistoryRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(final Object obj) {
        input = obj;
        // Setting the sign bit marks the label as a resumption, so saveLocation reuses this object
        // rather than making a new one.
        suspendBits |= Integer.MIN_VALUE;
        return flow.saveLocation(null, this);
    }
}
