package app.email2

import android.app.Activity
import app.account.EmailUpdateResult

class LoginResultHandler(
    private val presenter: EmailInitialisePresenter,
    private val email: String,
    private val activity: Activity,
){
    /**
     * Only network, timeout and failure results change the state; every other result hands off to
     * handleResult.
     */
    suspend fun run() {
        when (
            presenter.resultSender.updateEmail(email)
        ) {
            EmailUpdateResult.NoNetwork -> presenter.setState(InitialiseState.OFFLINE)
            EmailUpdateResult.Timeout -> presenter.setState(InitialiseState.TIMEOUT)
            EmailUpdateResult.Failure -> presenter.setState(InitialiseState.ERROR)
            EmailUpdateResult.SignedOut -> presenter.sessionStore.handleResult(activity)
            // Matches by equality against Other built from this handler's email; unequal Other
            // values reach else, which does the same.
            EmailUpdateResult.Other(email) -> presenter.sessionStore.handleResult(activity)
            else -> presenter.sessionStore.handleResult(activity)
        }
    }
}
