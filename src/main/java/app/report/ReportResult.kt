package app.report

/** How sending a report ended (ReportSender.send). */
enum class ReportResult {
    /** The server took the report. */
    Success,

    /** The server answered with an error. */
    Failure,

    /** The request got no answer. */
    NetworkError,

    /** The server did not know the offer or location. */
    Rejected,
}
