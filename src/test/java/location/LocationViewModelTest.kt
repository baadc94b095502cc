/*
 * Drives LocationViewModel through a refused location permission and checks the state it publishes
 * after each call, with Robolectric supplying the Application context and the main-looper Handler.
 * The view model is built once per test instance from real collaborators, with null or empty
 * arguments wherever this path needs none. Each assertion reads state.value right after the call,
 * so the state must already be set when the call returns.
 */
package location

import app.testing.LocationStores
import analytics.reporting.AnalyticsEventFactory
import analytics.reporting.ReporterGroup
import android.app.Application
import android.os.Handler
import android.os.Looper
import app.account.AppPreferenceUpdater
import app.auth3.SessionChecker
import app.auth4.AccessKeyReader
import app.date.DateFormatter
import app.flow.DispatcherProvider
import app.location3.LocationTypeStore
import app.logging.ErrorReporter
import app.login.LoginRequester
import app.preferences.PreferenceFlags
import app.preferences.SessionHolder
import app.settings.OfferPreferences
import app.settings.PrintOffersPreference
import app.storage.KeyStorage
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The share-location view model: a refused permission shows the denied state instead of fetching. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocationViewModelTest {
    private val context = RuntimeEnvironment.getApplication()
    private val logger = ErrorReporter(object : app.reporting.Reporter {})
    /**
     * LocationStores supplies the preferences, store, repository and permission checker, so the
     * key reader, the type store and the view model all work on the same stored data.
     */
    private val locations = LocationStores(context, logger)
    private val prefs = locations.prefs
    private val store = locations.store
    private val keys = AccessKeyReader(KeyStorage(prefs))
    private val viewModel = LocationViewModel(
        locations.repository,
        locations.checker,
        AppPreferenceUpdater(LoginRequester(null, Gson(), DateFormatter(logger)), app.requests.ComponentFactory(null, null, null, null, null, null, null, null, null, null), SessionChecker(keys), logger),
        LocationTypeStore(store),
        DispatcherProvider(),
        logger,
        ReporterGroup(ArrayList(), logger),
        AnalyticsEventFactory(PreferenceFlags(null), keys, OfferPreferences(null, null), PrintOffersPreference(null), store, SessionHolder(), DateFormatter(logger)),
        Handler(Looper.getMainLooper()),
    )

    @Test
    fun refusedPermissionShowsTheDeniedState() {
        // A denial moves the state to PERMISSION_DENIED.
        viewModel.onPermissionEvent(LocationPermissionEvent.DENIED)
        assertEquals(LocationState.PERMISSION_DENIED, viewModel.state.value)
        // A plain request after a denial goes back to asking for the permission rather than
        // staying denied.
        viewModel.requestLocation()
        assertEquals(LocationState.REQUEST_PERMISSION, viewModel.state.value)
        // In RATIONALE mode the same request keeps showing the denied state instead.
        viewModel.requestLocation(LocationRequestMode.RATIONALE)
        assertEquals(LocationState.PERMISSION_DENIED, viewModel.state.value)
    }
}
