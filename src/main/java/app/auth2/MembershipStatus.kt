package app.auth2

/** The answer of the membership status call: ACTIVE or INACTIVE (expired) from the server, or why there is none. */
enum class MembershipStatus {
    ACTIVE,
    INACTIVE,
    NOT_FOUND,
    ERROR,
    EMPTY,
    NO_SESSION,
}
