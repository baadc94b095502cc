/*
 * Calls PreviewViewModel.previewSetup three times over shared preference state and records each
 * AccountEvent sent to its controller. The first call stores the preview flag and, with no email
 * captured, emits OPEN_ALTERNATE_ONBOARDING_AND_FINISH. Once KEY_EMAIL_CAPTURED is true it emits
 * OPEN_ONBOARDING_AND_FINISH. Once a fixed location is stored through LocationStores it emits
 * CONTINUE_TO_HOME.
 */
package app.preview

import app.testing.LocationStores
import analytics.reporting.AnalyticsEventFactory
import analytics.reporting.ReporterGroup
import android.app.Application
import android.os.Handler
import android.os.Looper
import app.auth2.SessionManager
import app.auth3.SessionChecker
import app.auth4.AccessKeyReader
import app.date.DateFormatter
import app.events.AccountEvent
import app.flow.DispatcherProvider
import app.viewmodel.AccountEventListener
import app.geo.GeoPoint
import app.location3.FixedLocationChecker
import app.logging.ErrorReporter
import app.preferences.PreferenceFlags
import app.preferences.SessionHolder
import app.settings.ConfigRepository
import app.settings.OfferPreferences
import app.settings.PrintOffersPreference
import app.storage.KeyStorage
import kotlinx.coroutines.runBlocking
import offers.storage.SettingsHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Preview without an account: the preview flag is stored, then email capture, location setup or Home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreviewModeTest {
    private val context = RuntimeEnvironment.getApplication()
    private val logger = ErrorReporter(object : app.reporting.Reporter {})
    private val locations = LocationStores(context, logger)
    private val prefs = locations.prefs
    private val store = locations.store
    private val keys = AccessKeyReader(KeyStorage(prefs))
    private val flags = PreferenceFlags(prefs)
    /**
     * The view model reads the same prefs and store that the test writes to, so the email flag and
     * the fixed location set in the test are what previewSetup sees.
     */
    private val viewModel = PreviewViewModel(
        FixedLocationChecker(store), ConfigRepository(SettingsHolder()), flags,
        SessionManager(SessionChecker(keys), flags, locations.repository),
        AnalyticsEventFactory(flags, keys, OfferPreferences(null, null), PrintOffersPreference(null), store, SessionHolder(), DateFormatter(logger)),
        ReporterGroup(ArrayList(), logger), DispatcherProvider(), Handler(Looper.getMainLooper()),
    )
    private val events = ArrayList<AccountEvent>()

    @Test
    fun previewGoesToEmailCaptureThenLocationSetupThenHome() = runBlocking {
        // Events reach the list only through this listener, so it has to be set before the first
        // previewSetup call.
        viewModel.controller = object : AccountEventListener { override fun onAccountEvent(event: AccountEvent) { events.add(event) } }
        viewModel.previewSetup()
        assertTrue(flags.isInPreviewMode())
        prefs.putBoolean("KEY_EMAIL_CAPTURED", true)
        viewModel.previewSetup()
        // fixAt is a suspend function, which is why the test body runs inside runBlocking.
        locations.fixAt(GeoPoint(30.2675, -97.7370))
        viewModel.previewSetup()
        assertEquals(listOf(PreviewState.OPEN_ALTERNATE_ONBOARDING_AND_FINISH, PreviewState.OPEN_ONBOARDING_AND_FINISH, PreviewState.CONTINUE_TO_HOME), events)
    }
}
