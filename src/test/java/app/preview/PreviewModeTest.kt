package app.preview

import analytics.reporting.AnalyticsEventFactory
import analytics.reporting.ReporterGroup
import android.app.Application
import android.os.Handler
import android.os.Looper
import app.adid.ContextStore
import app.auth2.SessionManager
import app.auth3.SessionChecker
import app.auth4.AccessKeyReader
import app.date.DateFormatter
import app.device.DeviceInfo
import app.events.AccountEvent
import app.flow.DispatcherProvider
import app.viewmodel.AccountEventListener
import app.flow2.PipelineCollector
import app.geo.GeoPoint
import app.json.JsonConverter
import app.location.LocationPermissionChecker
import app.location2.InMemoryLocationHistory
import app.location2.LocationPrefs
import app.location2.LocationRequester
import app.location3.FixedLocationChecker
import app.location3.FixedLocationSaver
import app.location3.LocationRepository
import app.logging.ErrorReporter
import app.preferences.PreferenceFlags
import app.preferences.SessionHolder
import app.prefs.PreferenceStore
import app.settings.ConfigRepository
import app.settings.OfferPreferences
import app.settings.PrintOffersPreference
import app.storage.KeyStorage
import app.storage.PreferenceStoreImpl
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import offers.storage.SettingsHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import userprefs.UserPreferenceStore

/** Preview without an account (J9): the preview flag is stored, then email capture, location setup or Home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreviewModeTest {
    private val context = RuntimeEnvironment.getApplication()
    private val logger = ErrorReporter(object : app.reporting.Reporter {})
    private val prefs = PreferenceStore(context)
    private val checker = LocationPermissionChecker(context, DeviceInfo(android.os.Build.VERSION.SDK_INT))
    private val locationPrefs = LocationPrefs(prefs, JsonConverter(Gson(), logger))
    private val store = PreferenceStoreImpl(
        UserPreferenceStore(prefs), locationPrefs,
        LocationRequester(LocationServices.getFusedLocationProviderClient(context), locationPrefs.converter, checker, logger),
        checker,
    )
    private val keys = AccessKeyReader(KeyStorage(prefs))
    private val flags = PreferenceFlags(prefs)
    private val viewModel = PreviewViewModel(
        FixedLocationChecker(store), ConfigRepository(SettingsHolder()), flags,
        SessionManager(SessionChecker(keys), flags, LocationRepository(store, ContextStore(context), checker, logger)),
        AnalyticsEventFactory(flags, keys, OfferPreferences(null, null), PrintOffersPreference(null), store, SessionHolder(), DateFormatter(logger)),
        ReporterGroup(ArrayList(), logger), DispatcherProvider(), Handler(Looper.getMainLooper()),
    )
    private val events = ArrayList<AccountEvent>()

    @Test
    fun previewGoesToEmailCaptureThenLocationSetupThenHome() = runBlocking {
        viewModel.controller = object : AccountEventListener { override fun onAccountEvent(event: AccountEvent) { events.add(event) } }
        viewModel.previewSetup()
        assertTrue(flags.isInPreviewMode())
        prefs.putBoolean("KEY_EMAIL_CAPTURED", true)
        viewModel.previewSetup()
        FixedLocationSaver(store, PipelineCollector(InMemoryLocationHistory(logger), InMemoryLocationHistory(logger))).invoke(GeoPoint(30.2675, -97.7370))
        viewModel.previewSetup()
        assertEquals(listOf(PreviewState.OPEN_ALTERNATE_ONBOARDING_AND_FINISH, PreviewState.OPEN_ONBOARDING_AND_FINISH, PreviewState.CONTINUE_TO_HOME), events)
    }
}
