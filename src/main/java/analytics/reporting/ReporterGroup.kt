/*
 * Forwards lifecycle calls and analytics events to every reporter in list order, logging each call
 * under TAG first. The suspend methods wait for each reporter before the next one starts. Nothing
 * here catches a reporter's exception, so one that throws skips the reporters after it.
 */
package analytics.reporting

import app.logging.ErrorReporter
import android.app.Application

private const val TAG = "ReporterGroup"

class ReporterGroup (
    private val reporters: ArrayList<Reporter>,
    private val exceptionHandler: ErrorReporter
) {
    suspend fun initialise(application: Application) {
        exceptionHandler.logTag(TAG, "Initialise reporters")

        for(reporter in reporters) {
            reporter.initialise(application)
        }
    }

    suspend fun login() {
        exceptionHandler.logTag(TAG, "Login")

        for(reporter in reporters) {
            reporter.login()
        }
    }

    suspend fun logout() {
        exceptionHandler.logTag(TAG, "Logout")

        for(reporter in reporters) {
            reporter.logout()
        }
    }

    /**
     * This one does not suspend, so plain callers can use it; track and publish route here too.
     */
    fun report(event: AnalyticsEvent) {
        exceptionHandler.logTag(TAG, "Report: $event")

        for(reporter in reporters) {
            reporter.report(event)
        }
    }

    /** The same as [report]. */
    fun track(event: AnalyticsEvent) = report(event)

    /** The same as [report]; the sort screen's listing-sort event goes out by this name. */
    fun publish(event: AnalyticsEvent) = report(event)
}
