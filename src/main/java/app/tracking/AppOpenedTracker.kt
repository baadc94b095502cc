/*
 * Resolves location, then reports "AppOpened" with a State of "Resume" or "Start" taken from the
 * application's paused flag, and clears that flag.
 */
package app.tracking

import analytics.reporting.AnalyticsEvent
import analytics.reporting.EventParams
import com.obralix.coupons.EntertainmentApplication

class AppOpenedTracker(private val application: EntertainmentApplication) {

    suspend fun track() {
        application.initialiseLocationsUseCase()
        application.getLocationUseCase.resolveLocation()

        val analytics = application.analytics
        analytics.initialise(application)
        // Reading the factory keeps its lateinit check before the event is built.
        application.analyticsEventFactory
        val state = if (application.paused) "Resume" else "Start"
        analytics.report(AnalyticsEvent("AppOpened", EventParams("State" to state)))
        // Cleared after reporting, so a later open reports "Start" unless paused is set again
        // before then.
        application.paused = false
    }

}
