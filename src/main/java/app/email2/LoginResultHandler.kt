package app.email2

import android.app.Activity
import app.auth2.EmailUpdateResultEmailTaken
import app.auth2.EmailUpdateResultEmpty
import app.auth2.EmailUpdateResultFailure
import app.auth2.EmailUpdateResultInvalidEmail
import app.auth2.EmailUpdateResultSuccess
import kotlinx.coroutines.CoroutineScope

class LoginResultHandler(
    private val presenter: EmailInitialisePresenter,
    private val email: String,
    private val activity: Activity,
) : suspend (CoroutineScope) -> Unit {
    /** The form ActionDispatcher launches, with the unused completion last. */
    constructor(presenter: EmailInitialisePresenter, email: String, activity: Activity, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(presenter, email, activity)

    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Error results change the state (a refused address shows its message on the new email, a
     * taken one on the confirmation); a changed email logs out, so the user signs in again.
     */
    suspend fun run() {
        when (
            presenter.resultSender.updateEmail(email)
        ) {
            EmailUpdateResultEmpty -> presenter.setState(InitialiseState.OFFLINE)
            EmailUpdateResultInvalidEmail -> presenter.setState(InitialiseState.RETRYING)
            EmailUpdateResultFailure -> presenter.setState(InitialiseState.ERROR)
            EmailUpdateResultEmailTaken -> presenter.setState(InitialiseState.EMPTY)
            is EmailUpdateResultSuccess -> presenter.sessionStore.logout(activity)
        }
    }
}
