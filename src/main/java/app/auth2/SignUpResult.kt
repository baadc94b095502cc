package app.auth2

import app.authdata.AuthData

/** Outcome of SignUpRepository.createAccount. */
sealed interface SignUpResult

/** The account was made; [auth] is its new session. */
data class SignUpSuccess(val auth: AuthData) : SignUpResult

/** The server answered with an error status (400: bad input or code, 409: email taken). */
data class ServerError(val code: Int) : SignUpResult

/** No answer (EMPTY), or an answer that could not be read (UNKNOWN). */
enum class SignUpFailure : SignUpResult {
    EMPTY,
    UNKNOWN,
}
