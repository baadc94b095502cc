/*
 * Keeps the paused state of LocationHistoryRepository.clearHistory, with a FlowCollector slot
 * among its fields, so the call survives a suspension. invokeSuspend saves the resumed value,
 * marks the resumption with the sign bit of suspendBits, and calls clearHistory again with itself.
 */
package app.location2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class SecondFlowContinuation extends ContinuationImpl {

    public final LocationHistoryRepository flow;
    public FlowCollector sourceState;
    public Object input;
    public int suspendBits;
    public LocationHistoryRepository owner;

    public SecondFlowContinuation(LocationHistoryRepository locationHistoryRepository, Continuation continuation) {
        super(continuation);
        flow = locationHistoryRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(final Object obj) {
        input = obj;
        suspendBits |= Integer.MIN_VALUE;
        return flow.clearHistory(this);
    }
}
