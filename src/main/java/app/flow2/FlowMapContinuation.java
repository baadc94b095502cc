/*
 * Holds the saved state of a suspended PipelineCollector.collect call (collector, source point,
 * label, last result) and, when resumed, re-enters collect with itself.
 */
package app.flow2;

import app.geo.GeoPoint;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowMapContinuation extends ContinuationImpl {
    public PipelineCollector collector;
    public GeoPoint source;
    public int label;
    public Object result;
    public final PipelineCollector owner;

    public FlowMapContinuation(PipelineCollector pipelineCollector, Continuation continuation) {
        super(continuation);
        this.owner = pipelineCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The first argument is null on resume; the point to continue with is kept in the source
        // field instead.
        return this.owner.collect(null, this);
    }
}
