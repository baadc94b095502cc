/*
 * Picks where the preview flow goes next and tells the screen by emitting a PreviewState event
 * through ViewModelBase. refresh checks the session on the IO dispatcher. previewSetup reports the
 * tap and sets the preview-mode flag. Both reach the same decision: without a captured email the
 * alternate onboarding opens. Otherwise resolvePreview chooses home when a fixed location exists
 * and the regular onboarding when it does not.
 */
package app.preview

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.location3.FixedLocationChecker
import app.preferences.PreferenceFlags
import app.flow.DispatcherProvider
import android.os.Handler
import analytics.reporting.AnalyticsEventFactory
import analytics.reporting.FaqCategory
import analytics.reporting.ReporterGroup
import app.auth2.SessionManager
import app.viewmodel.ViewModelBase
import app.auth2.SessionRefresh
import app.settings.ConfigRepository

class PreviewViewModel(
    private val checkLocationSyncUseCase: FixedLocationChecker,
    private val previewModeDataStore: ConfigRepository,
    private val preferenceFlags: PreferenceFlags,
    private val locationsUseCase: SessionManager,
    private val locationSyncUseCase: AnalyticsEventFactory,
    private val reporterGroup: ReporterGroup,
    private val dispatchers: DispatcherProvider,
    mainHandler: Handler
) : ViewModelBase(mainHandler) {

    override fun refresh() {
        viewModelScope.launch(dispatchers.io) {
            // with makes the refresh result the receiver, so this in each branch below is that
            // SessionRefresh value.
            with(locationsUseCase.refreshIfNeeded()) {
                when {
                    // A freshly refreshed session still needs a captured email before the preview
                    // goes on, while an already authenticated one skips that check.
                    this is SessionRefresh.Refreshed -> if (preferenceFlags.isEmailCaptured()) {
                        resolvePreview()
                    } else {
                        emitEvent(PreviewState.OPEN_ALTERNATE_ONBOARDING_AND_FINISH)
                    }
                    this is SessionRefresh.AlreadyAuthenticated -> {
                        resolvePreview()
                    }
                    // NotSignedIn emits no event at all.
                    this == SessionRefresh.NotSignedIn -> {}
                }
            }
        }
    }

    suspend fun previewSetup() {
        locationSyncUseCase.previewOffersTapped(FaqCategory.INTRO).let(reporterGroup::report)
        // The flag is written before the email check, so it is set whichever event follows.
        preferenceFlags.preferences.putBoolean("KEY_IN_PREVIEW_MODE", true)
        if (preferenceFlags.isEmailCaptured()) {
            resolvePreview()
        } else {
            emitEvent(PreviewState.OPEN_ALTERNATE_ONBOARDING_AND_FINISH)
        }
    }

    private suspend fun resolvePreview() {
        emitEvent(if (checkLocationSyncUseCase.hasFixedLocation()) PreviewState.CONTINUE_TO_HOME else PreviewState.OPEN_ONBOARDING_AND_FINISH)
    }
}
