/*
 * Forwards an offer filter change to the sink of the OfferFilterDispatcher given at construction.
 * filterOffers passes the visibility, filter type and selected ids through unchanged and returns
 * nothing.
 */
package offers;

import com.obralix.coupons.domain.search.model.OfferFilterType;

import app.continuation.OfferFilterDispatcher;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.List;

public final class OfferFilterGateway {

    public final OfferFilterDispatcher repository;

    public OfferFilterGateway(OfferFilterDispatcher repository) {
        this.repository = repository;
    }

    public final void filterOffers(boolean isVisible, OfferFilterType type, List selectionIds) {
        OfferFilterDispatcher dispatcher = repository;

        // The sink is fetched from the dispatcher on every call rather than being cached here.
        dispatcher.getSink().updateFilters(isVisible, type, selectionIds);

        CoroutineSingletons result = CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
