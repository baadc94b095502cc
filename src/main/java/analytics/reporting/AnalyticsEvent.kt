package analytics.reporting

/** One analytics event: its name and its parameters, handed to every reporter of a [ReporterGroup]. */
data class AnalyticsEvent(val name: String, val params: EventParams)
