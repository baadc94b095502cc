package app.auth2

/** What SessionManager.refreshIfNeeded found: a stored session, preview mode, or neither. */
sealed class SessionRefresh {
    data class AlreadyAuthenticated(val isConnected: Boolean) : SessionRefresh()

    object NotSignedIn : SessionRefresh()

    data class Refreshed(val isConnected: Boolean, val emailCaptured: Boolean) : SessionRefresh()
}
