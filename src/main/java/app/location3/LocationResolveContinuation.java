/*
 * Keeps the paused state of FixedLocationSaver.saveFixedLocation, with a slot for a GeoPoint.
 * invokeSuspend saves the resumed value, flags the resumption with the sign bit of suspendBits,
 * and calls saveFixedLocation again with this object rather than a new one.
 */
package app.location3;

import app.geo.GeoPoint;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocationResolveContinuation extends ContinuationImpl {

    public GeoPoint location;
    public final FixedLocationSaver flow;
    public Object input;
    public int suspendBits;
    public FixedLocationSaver owner;

    public LocationResolveContinuation(FixedLocationSaver fixedLocationSaver, Continuation continuation) {
        super(continuation);
        flow = fixedLocationSaver;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(final Object obj) {
        input = obj;
        suspendBits |= Integer.MIN_VALUE;
        return flow.saveFixedLocation(null, this);
    }
}
