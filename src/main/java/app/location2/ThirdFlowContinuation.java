/*
 * Keeps the paused state of LocationHistoryRepository.loadLocations, with slots for a
 * FlowCollector, a collection and an iterator. On resumption it stores the value in current rather
 * than in an input field, sets the sign bit of suspendBits, and calls loadLocations again with
 * this object so the saved step continues.
 */
package app.location2;

import java.util.Collection;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ThirdFlowContinuation extends ContinuationImpl {

    public final LocationHistoryRepository flow;
    public FlowCollector source;
    public Collection items;
    public Iterator iterator;
    public Object current;
    public int suspendBits;
    public LocationHistoryRepository owner;

    public ThirdFlowContinuation(LocationHistoryRepository locationHistoryRepository, Continuation continuation) {
        super(continuation);
        flow = locationHistoryRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(final Object obj) {
        current = obj;
        suspendBits |= Integer.MIN_VALUE;
        return flow.loadLocations(this);
    }
}
