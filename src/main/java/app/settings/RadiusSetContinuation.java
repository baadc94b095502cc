/*
 * Keeps the suspended state of DistanceSettingsUpdater.setDistanceUnits. On resume, l stores the
 * result, sets the top bit of label, and calls setDistanceUnits again with this object as the
 * continuation.
 */
package app.settings;

import G8.e_2;

import I8.c_2;

public final class RadiusSetContinuation extends c_2 {
    public DistanceSettingsUpdater L$0;
    public Object result;
    public int label;
    public final DistanceSettingsUpdater this$0;

    public RadiusSetContinuation(DistanceSettingsUpdater distanceSettingsUpdater, e_2 continuation) {
        super(continuation);
        this.this$0 = distanceSettingsUpdater;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setDistanceUnits(this);
    }
}
