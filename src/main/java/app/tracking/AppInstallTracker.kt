/*
 * Initialises analytics, reports "AppInstall" only while the stored launch count is below one,
 * then counts this launch and fetches inbox messages.
 */
package app.tracking

import analytics.reporting.AnalyticsEvent
import analytics.reporting.EventParams
import com.obralix.coupons.EntertainmentApplication
import launch.LaunchType

class AppInstallTracker(private val application: EntertainmentApplication) {

    suspend fun track() {
        val analytics = application.analytics
        analytics.initialise(application)
        // The count is read before the increment below, so the first launch still sees zero.
        val timesOpened = application.enjoyAppRepository.value.getTotalAppLaunches().toInt()

        if (timesOpened < 1) {
            // Reading the factory keeps its lateinit check before the event is built.
            application.analyticsEventFactory
            analytics.report(AnalyticsEvent("AppInstall", EventParams()))
        }

        // This must follow the check; moving it earlier would stop the install event from being
        // sent.
        application.incrementLaunchUseCase.dispatch(LaunchType.APP)
        application.inboxRepository.fetchMessages(null)
    }

}
