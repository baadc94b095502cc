package app.auth2

/** What LoginRepository.login (sign-up with a membership code) ends in. */
enum class SignalSource {
    SUCCESS,
    BAD_REQUEST,
    USER_ALREADY_EXIST,
    NETWORK_ERROR,
    UNKNOWN_ERROR,
}
