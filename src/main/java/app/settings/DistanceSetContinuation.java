/*
 * Keeps the suspended state of DistanceSettingsUpdater.setDistanceType in L$0, L$1 and label. On
 * resume, l stores the result, sets the top bit of label, and calls setDistanceType again with a
 * null unit and this object.
 */
package app.settings;

import G8.e_2;

import I8.c_2;

import app.offers.DistanceUnit;

public final class DistanceSetContinuation extends c_2 {
    public DistanceSettingsUpdater L$0;
    public DistanceUnit L$1;
    public Object result;
    public int label;
    public final DistanceSettingsUpdater this$0;

    public DistanceSetContinuation(DistanceSettingsUpdater distanceSettingsUpdater, e_2 continuation) {
        super(continuation);
        this.this$0 = distanceSettingsUpdater;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setDistanceType(null, this);
    }
}
