package ui.social

import android.app.Activity
import app.auth2.PasswordChangeResult
import kotlinx.coroutines.CoroutineScope

class SocialLoginHandler(
    private val presenter: ChangeCredentialsViewModel,
    private val currentPassword: String,
    private val password: String,
    private val activity: Activity,
) : suspend (CoroutineScope) -> Unit {
    /** The form ActionDispatcher launches, with the unused completion last. */
    constructor(presenter: ChangeCredentialsViewModel, currentPassword: String, password: String, activity: Activity, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(presenter, currentPassword, password, activity)

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * [currentPassword] is the password in use and [password] the new one. A changed password (the
     * repository answers FAILED for it) logs out, so the user signs in with the new one.
     */
    suspend fun run() {
        when ( presenter.authRepository.login(currentPassword, password) ) {
            PasswordChangeResult.FAILED -> {
                presenter.sessionStore.logout(activity)
            }

            PasswordChangeResult.INVALID_CREDENTIALS -> {
                presenter.setState(CredentialsState.SERVER_ERROR)
            }

            PasswordChangeResult.NONE -> {
                presenter.setState(CredentialsState.GENERIC_ERROR)
            }

            PasswordChangeResult.EMPTY -> {
                presenter.setState(CredentialsState.NETWORK_ERROR)
            }
        }
    }
}
