package app.network

import app.authdata.AuthData

/**
 * What AuthSessionManager.refreshAuth leaves behind: a refreshed session, a cleared one, or a
 * failure that left the stored session as it was.
 */
sealed class SessionState

class SessionLoggedIn(val data: AuthData) : SessionState()

class SessionFailed(val error: String?) : SessionState()

sealed class SessionClear : SessionState() {
    object Expired : SessionClear()

    object Invalid : SessionClear()
}
