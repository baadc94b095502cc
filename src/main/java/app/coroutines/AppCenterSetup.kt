package app.coroutines

import analytics.reporting.AnalyticsEvent
import analytics.reporting.Reporter
import app.flow.DispatcherProvider
import app.logging.ErrorReporter
import com.microsoft.appcenter.AppCenter
import com.microsoft.appcenter.analytics.Analytics
import com.microsoft.appcenter.crashes.Crashes
import android.app.Application
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withContext

/**
 * The App Center reporter (Koin qualifier "appCenter"): starts App Center's Analytics and Crashes
 * with the application; login and logout wait until that start has run. Events go to
 * Analytics.trackEvent with their parameters as strings.
 */
class AppCenterSetup(
    private val dispatchers: DispatcherProvider,
    private val logger: ErrorReporter,
) : Reporter, app.analytics.AnalyticsTracker {
    private val initialised = CompletableDeferred<Unit>()

    override suspend fun initialise(application: Application) {
        withContext(dispatchers.main) {
            logger.logTag("AppCenterSetup", "Start App Center")
            AppCenter.start(application, Analytics::class.java, Crashes::class.java)
        }
        initialised.complete(Unit)
    }

    suspend fun awaitInitialization() {
        initialised.await()
    }

    override suspend fun login() {
        awaitInitialization()
    }

    override suspend fun logout() {
        awaitInitialization()
    }

    override fun report(event: AnalyticsEvent) {
        Analytics.trackEvent(event.name, event.params.mapValues { it.value.toString() })
    }
}
