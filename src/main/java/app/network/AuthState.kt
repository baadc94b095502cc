package app.network

import app.authdata.AuthData

/**
 * Outcome of one call to AuthService.authenticate: new tokens, a refresh the server refused as
 * expired or invalid, or a failure to reach it.
 */
sealed class AuthState

class AuthSuccess(val data: AuthData) : AuthState()

class AuthFailure(val error: String?) : AuthState()

sealed class AuthEvent : AuthState() {
    /** The server refused the refresh token (401): the session is over. */
    object Expired : AuthEvent()

    /** There is no session to refresh, or the server called the request invalid. */
    object Invalid : AuthEvent()
}
