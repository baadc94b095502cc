package analytics.reporting

/** The parameters of an [AnalyticsEvent] in the order given; a builder may [put] more. */
class EventParams(vararg params: Pair<String, Any?>) : LinkedHashMap<String, Any?>() {
    init {
        putAll(params)
    }
}
