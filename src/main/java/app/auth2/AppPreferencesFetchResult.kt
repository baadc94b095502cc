package app.auth2

/** Outcome of AppPreferencesFetcher.fetchAppPreferences. */
enum class AppPreferencesFetchResult {
    /** The preferences were stored. */
    Success,

    /** The server answered with an error status. */
    Error,

    /** The answer could not be read. */
    Failure,

    /** The answer held no preferences. */
    NoData,

    /** No answer. */
    Empty,
}
