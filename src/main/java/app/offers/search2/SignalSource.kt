package app.offers.search2

import analytics.reporting.AnalyticsEventFactory
import analytics.reporting.ReporterGroup
import app.settings.RequestHolder

/** Where [OfferCategoryLoader] takes the search shown, the event builders and the reporters from ([SearchViewModel]). */
interface SignalSource {
    val requestHolder: RequestHolder
    val analyticsEvents: AnalyticsEventFactory
    val eventSink: ReporterGroup
}
