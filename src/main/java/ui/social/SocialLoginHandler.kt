package ui.social

import android.app.Activity
import app.account.SocialLoginResult

class SocialLoginHandler(
    private val presenter: SocialLoginPresenter,
    private val email: String,
    private val password: String,
    private val activity: Activity,
) {
    /**
     * Success and Other both finish through handleResult. Any result not listed is shown as
     * offline, the same as NoNetwork.
     */
    suspend fun run() {
        when ( presenter.authRepository.login(email, password) ) {
            SocialLoginResult.Success -> {
                presenter.sessionStore.handleResult(activity)
            }

            SocialLoginResult.Cancelled -> {
                presenter.setState(SocialLoginState.CANCELLED)
            }

            SocialLoginResult.TimedOut -> {
                presenter.setState(SocialLoginState.TIMEOUT)
            }

            SocialLoginResult.NoNetwork -> {
                presenter.setState(SocialLoginState.OFFLINE)
            }

            SocialLoginResult.Other -> {
                presenter.sessionStore.handleResult(activity)
            }

            else -> presenter.setState(SocialLoginState.OFFLINE)
        }
    }
}
