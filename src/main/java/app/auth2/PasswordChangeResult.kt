package app.auth2

/** Outcome of AuthRepository's password change and reset. */
enum class PasswordChangeResult {
    /** No session or e-mail, or the server refused. */
    NONE,

    /** The current password was wrong (401). */
    INVALID_CREDENTIALS,

    /** No answer. */
    EMPTY,

    FAILED,
}
