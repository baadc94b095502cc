package app.auth2

/** Outcome of AccountDeleter.deleteAccount. */
enum class DeleteAccountResult {
    DELETED,
    ERROR,
    EMPTY,
    NOT_FOUND,
}
