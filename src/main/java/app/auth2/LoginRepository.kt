/*
 * Creates an account from a user name, password and email and turns the outcome into a
 * SignalSource. On success it checks whether a user id was already stored, reports an account
 * event built from that flag, and then stores the new access key, refresh token and user id.
 */
package app.auth2

import analytics.reporting.AnalyticsEventFactory
import analytics.reporting.ReporterGroup
import app.account.SignUpRepository
import app.auth4.AccessKeyReader
import app.authdata.AuthData

internal class LoginRepository(
    private val api: SignUpRepository,
    private val prefs: AccessKeyReader,
    private val sessionStore: AnalyticsEventFactory,
    private val events: ReporterGroup
) {
    suspend fun login(userName: String, password: String, email: String): SignalSource {
        return when (val result = api.createAccount(userName, password, email)) {
            is ServerError -> when (result.code) {
                // Example: a ServerError with code 400 gives BAD_REQUEST, 409 gives
                // USER_ALREADY_EXIST, and any other code such as 500 gives UNKNOWN_ERROR.
                400 -> SignalSource.BAD_REQUEST
                409 -> SignalSource.USER_ALREADY_EXIST
                else -> SignalSource.UNKNOWN_ERROR
            }

            // An empty answer is treated as a network failure.
            SignUpFailure.EMPTY -> SignalSource.NETWORK_ERROR
            // An answer that could not be read is reported as UNKNOWN_ERROR, not NETWORK_ERROR.
            SignUpFailure.UNKNOWN -> SignalSource.UNKNOWN_ERROR
            is SignUpSuccess -> saveSession(userName, email, result.auth)
        }
    }

    private suspend fun saveSession(userName: String, email: String, auth: AuthData): SignalSource {
        // Must be read before the new user id is stored below; otherwise every successful sign-up
        // would find an id and be reported as a returning user.
        val isReturningUser = prefs.storage.preferences.getString2("KEY_USER_ID", null) != null
        syncSession(userName, email, isReturningUser)
        // Runs only after the event is reported, so a failing report leaves the stored credentials
        // unchanged.
        prefs.storage.put("KEY_ACCESS_KEY", auth.accessKey)
        prefs.storage.put("KEY_REFRESH_TOKEN", auth.refreshToken)
        prefs.storage.put("KEY_USER_ID", auth.userId)
        return SignalSource.SUCCESS
    }

    private suspend fun syncSession(userName: String, email: String, isReturningUser: Boolean) {
        val accountEvent = sessionStore.codeActivated(userName, email, isReturningUser)
        events.report(accountEvent)
    }
}
