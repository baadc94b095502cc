package app.coroutines

import analytics.reporting.AnalyticsEvent
import analytics.reporting.Reporter
import app.flow.DispatcherProvider
import app.logging.ErrorReporter
import app.prefs.PreferenceStore
import com.leanplum.Leanplum
import android.app.Application
import kotlinx.coroutines.withContext
import java.util.Locale

private const val TAG = "LeanplumSetup"

/**
 * The Leanplum reporter (Koin qualifier "leanplum"): starts Leanplum with the application, keeps
 * its user (the stored KEY_USER_ID) and locale attribute in step on start, login and logout, and
 * tracks every reported event with its parameters.
 */
class LeanplumSetup(
    private val preferences: PreferenceStore,
    private val locale: Locale,
    private val dispatchers: DispatcherProvider,
    private val logger: ErrorReporter,
) : Reporter {

    override suspend fun initialise(application: Application) {
        initialize(application)
    }

    suspend fun initialize(application: Application?) {
        withContext(dispatchers.io) {
            logger.logTag(TAG, "Start Leanplum")
            Leanplum.start(application)
        }
        syncUserAttributes()
    }

    suspend fun syncUserAttributes() {
        withContext(dispatchers.io) {
            val userId = preferences.getString2("KEY_USER_ID", null)
            Leanplum.setUserAttributes(userId, mapOf("locale" to locale.toString()))
        }
    }

    override suspend fun login() {
        syncUserAttributes()
    }

    override suspend fun logout() {
        syncUserAttributes()
    }

    override fun report(event: AnalyticsEvent) {
        Leanplum.track(event.name, event.params)
    }
}
