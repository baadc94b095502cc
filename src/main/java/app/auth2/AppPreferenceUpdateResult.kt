package app.auth2

/** Outcome of AppPreferenceUpdater.updateAppPreferences. */
enum class AppPreferenceUpdateResult {
    /** Sent and accepted, or nothing to send without a session. */
    Success,

    /** The server answered with an error status. */
    Error,

    /** No answer. */
    Empty,

    NotFound,
}
