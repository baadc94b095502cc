/*
 * Builds a listing analytics event from the current request's offer category id and the sort
 * value, then publishes it to the event sink.
 */
package app.offers.search2

import app.offers.MeasureType

class OfferCategoryLoader(
    private val signalSource: SignalSource,
    private val measureType: MeasureType,
) {

    suspend fun load() {
        // A missing request or category gives an empty id.
        val categoryId = signalSource.requestHolder.request?.offerCategory?.id ?: ""
        val sort = measureType.value

        signalSource.analyticsEvents.listingEvent(
            categoryId = categoryId,
            sortType = sort
        )
            .also(signalSource.eventSink::publish)
    }
}
