/*
 * Runs one of two OfferFilterDispatcher suspend calls, chosen by isNewOffer, and completes with
 * Unit.
 */
package offers;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import app.continuation.OfferFilterDispatcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DetailsSaver {
    public final OfferFilterDispatcher saver;

    public DetailsSaver(OfferFilterDispatcher saver) {
        this.saver = saver;
    }

    public final Object saveOrLoad(boolean isNewOffer, Continuation continuation) {
        if (isNewOffer) {
            Object result = saver.dispatchFilters(continuation);
            // The suspension marker is passed straight up so the calling coroutine suspends too
            // and is resumed through the same continuation.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        } else {
            Object result = saver.dispatchFilterStates(continuation);
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }

        // Any value the dispatcher returned without suspending is dropped in favour of Unit.
        return Unit.INSTANCE;
    }

}
