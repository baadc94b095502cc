package app.settings;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RadiusSetContinuation extends ContinuationImpl {
    public DistanceSettingsUpdater L$0;
    public Object result;
    public int label;
    public final DistanceSettingsUpdater this$0;

    public RadiusSetContinuation(DistanceSettingsUpdater distanceSettingsUpdater, Continuation continuation) {
        super(continuation);
        this.this$0 = distanceSettingsUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label marks this object as resuming, and the result is stored before
        // setDistanceUnits is re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setDistanceUnits(this);
    }
}
