/*
 * Runs the side effects of logging in: loginWithGoogle reports a successful attempt, refreshes app
 * preferences, tries to resolve and store a location, then decides whether a location is still
 * needed. sendResult instead reports an attempt with Successful set to false and returns the
 * result it was given unchanged. Both share emitLoginAttempt.
 */
package app.auth

import analytics.reporting.AnalyticsEvent
import analytics.reporting.AnalyticsEventFactory
import analytics.reporting.EventParams
import analytics.reporting.FaqCategory
import analytics.reporting.ReporterGroup
import app.auth2.AppPreferencesSource
import app.settings.ConfigRepository
import app.auth3.AuthValidators
import app.auth3.LoginUseCase
import app.viewmodel.ViewModelBase
import app.flow.DispatcherProvider
import app.location3.FixedLocationChecker
import app.location3.FixedLocationSaver
import app.location3.LocationObtained
import app.location3.LocationRepository
import app.logging.ErrorReporter
import app.preferences.PreferenceFlags
import android.os.Handler
import kotlinx.coroutines.Job

class LoginPresenter constructor(
	@JvmField val sessionStore: LoginUseCase,
	@JvmField val authValidators: AuthValidators,
	@JvmField val fixedLocationChecker: FixedLocationChecker,
	private val accountFetcher: AppPreferencesSource,
	private val locationRepository: LocationRepository,
	private val fixedLocationSaver: FixedLocationSaver,
	private val analytics: ConfigRepository,
	@JvmField val preferences: PreferenceFlags,
	@JvmField val eventSender: AnalyticsEventFactory,
	@JvmField val eventChannel: ReporterGroup,
	@JvmField val dispatcher: DispatcherProvider,
	@JvmField val logger: ErrorReporter,
	handler: Handler
) : ViewModelBase(handler) {

	@JvmField var job: Job? = null

	/**
	 * Login related functions
	 */

	suspend fun loginWithGoogle(): LoginResult {
		// The success event and eventChannel.login() are sent before any fetch, so a later throw
		// from the fetches does not undo them.
		emitLoginAttempt(true)
		accountFetcher.fetchAppPreferences()
		val resolution = locationRepository.resolveLocation()
		// The location is saved and user attributes are reported again only when one is obtained;
		// otherwise the answer rests on any fixed location stored earlier.
		if (resolution is LocationObtained) {
			fixedLocationSaver(resolution.locationInfo)
			eventChannel.report(eventSender.userAttributes())
		}
		// This check comes after the save, so a location resolved just now yields HasLocation.
		return if (fixedLocationChecker.hasFixedLocation()) HasLocation else NeedsLocation
	}

	suspend fun requestLogin() {
		val event = eventSender.activateMembershipTapped(FaqCategory.LOGIN)
		eventChannel.report(event)
	}

	suspend fun sendResult(result: LoginResult): LoginResult {
		emitLoginAttempt(false)
		return result
	}

	/**
	 * Cancels any running job and drops the reference.
	 */
	override fun clear() {
		job?.cancel()
		job = null
	}

	private suspend fun emitLoginAttempt(successful: Boolean) {
		// The event is UserLoginAttempt with one Successful parameter, and login() on the reporter
		// group runs only when it is true.
		val flag = "Successful" to successful
		eventChannel.report(AnalyticsEvent("UserLoginAttempt", EventParams(flag)))
		if (successful) {
			eventChannel.login()
		}
	}
}
