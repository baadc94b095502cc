/*
 * Switches the login flow into preview mode. It reports a preview-offers tap in the login category
 * and stores the preview flag as true. It then picks a LoginOutcome from email capture and fixed
 * location, and the presenter emits that outcome.
 */
package app.auth

import analytics.reporting.FaqCategory
import kotlinx.coroutines.CoroutineScope

/** Handlers and continuations for [LoginPresenter]. */
class PreviewLoginContinuation(
    val viewModel: LoginPresenter
) : suspend (CoroutineScope) -> Unit {
    /** The form the screens call, with the unused completion last. */
    constructor(viewModel: LoginPresenter, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        val direct = viewModel.eventSender.previewOffersTapped(FaqCategory.LOGIN)
        viewModel.eventChannel.report(direct)
        // The flag is written before the outcome is chosen, so it stays set even when the outcome
        // is EMAIL_REQUIRED.
        viewModel.preferences.preferences.putBoolean("KEY_IN_PREVIEW_MODE", true)
        val parentJob = viewModel.fixedLocationChecker.hasFixedLocation()
        val parentJob2: LoginOutcome
        val direct2: LoginOutcome
        // Email capture is checked first. With no captured email the result is EMAIL_REQUIRED,
        // whatever the fixed-location check returned. Otherwise true gives PREVIEW_LOCATION_SET
        // and false gives PREVIEW_LOCATION_NEEDED.
        if (!viewModel.preferences.isEmailCaptured()) {
            parentJob2 = LoginOutcome.EMAIL_REQUIRED
        } else {
            direct2 =
                if (parentJob) LoginOutcome.PREVIEW_LOCATION_SET else LoginOutcome.PREVIEW_LOCATION_NEEDED
            parentJob2 = direct2
        }
        viewModel.emit(parentJob2)
    }
}
