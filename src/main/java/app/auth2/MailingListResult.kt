package app.auth2

/** Outcome of the email capture: the address was sent (ADDED) or also recorded as captured (CAPTURED). */
enum class MailingListResult {
    ADDED,
    CAPTURED,
}
