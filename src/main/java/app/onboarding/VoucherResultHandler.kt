package app.onboarding

import android.app.Activity
import app.auth2.DeleteAccountResult
import kotlinx.coroutines.CoroutineScope

class VoucherResultHandler(
    private val submitCoroutine: OnboardingViewModel,
    private val activity: Activity,
) : suspend (CoroutineScope) -> Unit {
    /** The form ActionDispatcher launches, with the unused completion last. */
    constructor(submitCoroutine: OnboardingViewModel, activity: Activity, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(submitCoroutine, activity)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Deleted and not found (the account is gone) both log out. An error answer shows the done
        // step (the generic error message) and no answer the error step (the network message).
        val authResult = submitCoroutine.settings.deleteAccount()
        if (authResult == DeleteAccountResult.DELETED) {
            submitCoroutine.tracker.logout(activity)
        } else if (authResult == DeleteAccountResult.ERROR) {
            submitCoroutine.setState(Step.DONE)
        } else if (authResult == DeleteAccountResult.EMPTY) {
            submitCoroutine.setState(Step.ERROR)
        } else if (authResult == DeleteAccountResult.NOT_FOUND) {
            submitCoroutine.tracker.logout(activity)
        } else {
            // Any other result throws, as an exhaustive when would.
            throw NoWhenBranchMatchedException()
        }
    }
}
