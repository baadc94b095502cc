package app.offers2

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.room.Room
import app.adid.ContextStore
import app.analytics.AnalyticsTracker
import app.auth4.AccessKeyReader
import app.auth4.ApiKeyStore
import app.auth4.SessionLoader
import app.config.ApiConfig
import app.date.DateFormatter
import app.device.DeviceInfo
import app.geo.GeoPoint
import app.locale2.LanguageResolver
import app.locale3.LocaleSettings
import app.logging.ErrorReporter
import app.login.LoginRequester
import app.network.signal.NetworkStateTracker
import app.network3.RetryBackoff
import app.network4.AuthResponseMapper
import app.network4.NetworkClient
import app.offers.DistanceUnit
import app.offers.MeasureType
import app.offers.Merchant2
import app.offers.OffersRequest
import app.offers.mapping.OfferMapper
import app.prefs.PreferenceStore
import app.query.QueryHolder
import app.requests.ComponentFactory
import app.settings.DistanceSettingsUpdater
import app.settings.PrintOffersPreference
import app.storage.KeyStorage
import app.sync.ItemRepository
import app.sync.RequestRepository
import app.tracking.AuthProvider
import com.google.gson.GsonBuilder
import com.obralix.coupons.data.database.AppDatabase
import data.OfferSearchMapper
import data.PayloadCodec
import kotlinx.coroutines.runBlocking
import offers.CacheHolder
import offers.DetailsProvider
import offers.MerchantsSuccess
import offers.SearchOutcome
import offers.storage.DistancePreferenceStore
import offers.storage.PreferencesHolder
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer
import java.util.Locale

/**
 * The search around a point (J16, E#5) against the backend stand-in: the radius goes out in the
 * user's unit (miles or kilometres), and with the print-offers setting off, merchants whose offers
 * are all print-only are left out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DistanceOfferSearchTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val logger = ErrorReporter(object : app.reporting.Reporter {})
    // As the app's module builds it: the API's dates have no zone.
    private val gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
    private val prefs = PreferenceStore(context)
    private val downtown = GeoPoint(30.2672, -97.7431)
    private lateinit var server: StubServer
    private lateinit var database: AppDatabase

    @Before
    fun setUp() {
        server = StubServer.start(0)
        System.setProperty(ApiConfig.PROPERTY, server.baseUrl())
        database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
    }

    @After
    fun tearDown() {
        System.clearProperty(ApiConfig.PROPERTY)
        database.close()
        server.stop()
    }

    private fun search(): DistanceOfferSearch {
        val keys = AccessKeyReader(KeyStorage(prefs))
        val tracker = NetworkStateTracker(context.getSystemService(ConnectivityManager::class.java), null, ContextStore(context), logger)
        val backoff = RetryBackoff(listOf(10L, 20L, 30L))
        val client = NetworkClient(OkHttpClient(), keys, tracker, AuthProvider(), ApiKeyStore(), ContextStore(context), backoff, logger)
        val sessions = SessionLoader(
            ItemRepository(database, PayloadCodec(), logger), RequestRepository(database, OfferSearchMapper(gson), logger), logger
        )
        val requester = LoginRequester(ApiConfig(), gson, DateFormatter(logger))
        val factory = ComponentFactory(client, backoff, requester, keys, sessions, DateFormatter(logger), tracker, AuthResponseMapper(), gson, logger)
        val units = DetailsProvider(DistanceSettingsUpdater(DistancePreferenceStore(prefs), DistancePreferenceStore()))
        return DistanceOfferSearch(
            LanguageResolver(QueryHolder(LocaleSettings(Locale.US, prefs)), DeviceInfo(33)), units,
            CacheHolder(PrintOffersPreference(PreferencesHolder(prefs))), requester,
            OfferMapper(object : AnalyticsTracker {}, logger), factory, gson, logger
        )
    }

    private fun names(outcome: SearchOutcome): List<String> =
        (outcome as MerchantsSuccess).merchants.map { (it as Merchant2).detail.name }

    private fun find(radius: Int): List<String> = runBlocking {
        names(search().searchByDistance(OffersRequest(false, null, null, null, MeasureType.DISTANCE, false), downtown, radius))
    }

    @Test
    fun radiusInTheUnitAndPrintOffersSetting() {
        // 5 miles reaches the climbing gym 5.7 km away; 5 km does not.
        DistancePreferenceStore(prefs).setDistanceType(DistanceUnit.MILES)
        assertEquals(listOf("Luigi's Pizzeria", "Sakura Sushi Bar", "Lakeside Hotel", "Chapter One Books", "Summit Climbing Gym"), find(5))
        DistancePreferenceStore(prefs).setDistanceType(DistanceUnit.KILOMETERS)
        assertEquals(listOf("Luigi's Pizzeria", "Sakura Sushi Bar", "Lakeside Hotel", "Chapter One Books"), find(5))

        // The car wash 11.6 km away has only a print offer: shown while print offers are included.
        assertEquals("Sparkle Car Wash", find(15).last())
        prefs.putBoolean("PREF_KEY_PRINT_OFFERS_INCLUDED", false)
        assertEquals(false, find(15).contains("Sparkle Car Wash"))
        assertEquals(5, find(15).size)
    }
}
