package analytics.reporting

import com.obralix.coupons.EntertainmentApplication

/** One analytics service (App Center, Leanplum, Branch ...) that a [ReporterGroup] reports to. */
interface Reporter {
    suspend fun initialise(application: EntertainmentApplication)

    suspend fun login()

    suspend fun logout()

    fun report(event: AnalyticsEvent)
}
