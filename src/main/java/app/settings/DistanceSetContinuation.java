package app.settings;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.offers.DistanceUnit;

public final class DistanceSetContinuation extends ContinuationImpl {
    public DistanceSettingsUpdater L$0;
    public DistanceUnit L$1;
    public Object result;
    public int label;
    public final DistanceSettingsUpdater this$0;

    public DistanceSetContinuation(DistanceSettingsUpdater distanceSettingsUpdater, Continuation continuation) {
        super(continuation);
        this.this$0 = distanceSettingsUpdater;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit of label marks this object as resuming. setDistanceType is re-entered with
        // a null unit and this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setDistanceType(null, this);
    }
}
