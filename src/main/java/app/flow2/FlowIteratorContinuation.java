/*
 * Holds the saved state of a suspended PipelineCollector.collectAll call (collector, iterator,
 * label, last result) and, when resumed, hands itself back to collectAll to continue.
 */
package app.flow2;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowIteratorContinuation extends ContinuationImpl {
    public PipelineCollector collector;
    public Iterator iterator;
    public int label;
    public Object result;
    public final PipelineCollector owner;

    public FlowIteratorContinuation(PipelineCollector pipelineCollector, Continuation continuation) {
        super(continuation);
        this.owner = pipelineCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label before re-entering collectAll; the lower bits keep the
        // suspension point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.collectAll(this);
    }
}
