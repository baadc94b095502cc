package analytics.reporting

import android.app.Application

/** One analytics service (App Center, Leanplum, Branch ...) that a [ReporterGroup] reports to. */
interface Reporter {
    suspend fun initialise(application: Application)

    suspend fun login()

    suspend fun logout()

    fun report(event: AnalyticsEvent)
}
