package app.onboarding

import android.app.Activity
import app.auth2.AuthRepository

class VoucherResultHandler(
    private val submitCoroutine: OnboardingViewModel,
    private val activity: Activity,
) {
    suspend operator fun invoke() {
        // Success and Unauthorized both log out. Failed shows the error step and Pending shows the
        // done step.
        val authResult = submitCoroutine.settings.deleteAccount()
        if (authResult == AuthRepository.Success) {
            submitCoroutine.tracker.logout(activity = activity)
        } else if (authResult == AuthRepository.Failed) {
            submitCoroutine.setStep(Step.ERROR)
        } else if (authResult == AuthRepository.Pending) {
            submitCoroutine.setStep(Step.DONE)
        } else if (authResult == AuthRepository.Unauthorized) {
            submitCoroutine.tracker.logout(activity = activity)
        } else {
            // Any other result throws, as an exhaustive when would.
            throw NoWhenBranchMatchedException()
        }
    }
}
