package app.coroutine3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import launch.LaunchType;
import app.holder.Holder;

public final class SuspendDispatcher {
    public final Holder holder;

    public SuspendDispatcher(Holder storesModule) {
        this.holder = storesModule;
    }

    /**
     * APP (ordinal 0) counts an app launch and OFFER_DETAILS (ordinal 1) an offer-details launch; any other ordinal does
     * nothing. When the handler suspends, COROUTINE_SUSPENDED is passed up so the caller waits.
     * Otherwise the result is Unit, whatever the handler returned.
     */
    public final Object dispatch(LaunchType event, Continuation continuation) {
        int i = event.ordinal();
        Unit unit = Unit.INSTANCE;
        Holder holder = this.holder;
        if (i != 0) {
            if (i == 1) {
                Object result = holder.value.incrementOfferDetailsLaunches(continuation);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    result = unit;
                }
                if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return result;
                }
                return unit;
            }
        } else {
            Object result = holder.value.incrementAppLaunches(continuation);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                result = unit;
            }
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return unit;
        }
        return unit;
    }
}
