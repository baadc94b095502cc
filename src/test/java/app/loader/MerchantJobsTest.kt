/*
 * Tests the merchant page request and the favourite-merchant round trip against StubServer. setUp
 * starts the server and points ApiConfig.PROPERTY at it before any ApiConfig is built. It then
 * wires a NetworkClient, a ComponentFactory and a SessionLoader over an in-memory Room database,
 * and signs the seeded member in before building MerchantApi, so each test starts signed in. One
 * test reads merchant details and the 404 path. The other saves a fetched merchant as a favourite,
 * lists it, and removes it again through the use cases over RallaLiaRepository.
 */
package app.loader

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
import app.favourites.FavouriteMerchantSync
import app.geo.GeoPoint
import app.logging.ErrorReporter
import app.login.LoginRequester
import app.merchants.result.MerchantsEmpty
import app.merchants.result.MerchantsLoaded
import app.merchants.usecase.GetMerchantsUseCase
import app.merchants.usecase.SaveMerchantUseCaseImpl
import app.merchants.usecase.UpdateMerchantUseCase
import app.network.signal.NetworkStateTracker
import app.network3.RetryBackoff
import app.network4.AuthResponseMapper
import app.network4.NetworkClient
import app.offers.Merchant2
import app.offers.mapping.OfferMapper
import app.prefs.PreferenceStore
import app.requests.ComponentFactory
import app.saved.RallaLiaRepository
import app.search2.ResultStates
import app.search2.SuccessResult
import app.settings.DistanceSettingsUpdater
import app.settings.MerchantRepository
import app.storage.KeyStorage
import app.tracking.AuthProvider
import app.sync.ItemRepository
import app.sync.RequestRepository
import com.google.gson.GsonBuilder
import com.obralix.coupons.data.database.AppDatabase
import data.AssetMapper
import data.MerchantMapper
import data.OfferSearchMapper
import data.PayloadCodec
import kotlinx.coroutines.runBlocking
import offers.DetailsProvider
import offers.storage.DistancePreferenceStore
import offers.storage.MerchantCache
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

/** The merchant page's request and saving a favourite merchant (Room favourite_merchants). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MerchantJobsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val logger = ErrorReporter(object : app.reporting.Reporter {})
    /**
     * This one Gson, which parses dates in the "yyyy-MM-dd'T'HH:mm:ss" layout, is shared by the
     * requester, the session loader, the login use case and MerchantApi.
     */
    private val gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
    /**
     * JUnit 4 makes a new instance for each test method, so each test gets its own PreferenceStore
     * object over the application's preferences.
     */
    private val prefs = PreferenceStore(context)
    private lateinit var server: StubServer
    private lateinit var database: AppDatabase
    /**
     * MerchantApi is built only at the end of setUp, after login has finished.
     */
    private lateinit var api: MerchantApi

    @Before
    fun setUp() {
        // Port 0 lets the system choose a free port, and baseUrl() reports the one actually bound.
        server = StubServer.start(0)
        System.setProperty(ApiConfig.PROPERTY, server.baseUrl())
        database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        val keys = AccessKeyReader(KeyStorage(prefs))
        val tracker = NetworkStateTracker(context.getSystemService(ConnectivityManager::class.java), null, ContextStore(context), logger)
        // These three backoff amounts are shared by the client and the factory.
        val backoff = RetryBackoff(listOf(10L, 20L, 30L))
        val client = NetworkClient(OkHttpClient(), keys, tracker, AuthProvider(), ApiKeyStore(), ContextStore(context), backoff, logger)
        // The SessionLoader's repositories write into the same in-memory database that the
        // favourites test later uses.
        val sessions = SessionLoader(
            ItemRepository(database, PayloadCodec(), logger), RequestRepository(database, OfferSearchMapper(gson), logger), logger
        )
        val requester = LoginRequester(ApiConfig(), gson, DateFormatter(logger))
        val factory = ComponentFactory(client, backoff, requester, keys, sessions, DateFormatter(logger), tracker, AuthResponseMapper(), gson, logger)
        // setUp is not a suspend function, so the suspending login is run under runBlocking. The
        // outer use case gets the same keys that the factory holds.
        runBlocking {
            app.auth3.LoginUseCase(auth.login.LoginUseCase(requester, logger, AuthResponseMapper(), factory, gson), keys, logger)
                .login("member@example.com", "Password1")
        }
        // The distance unit is resolved from the preference-backed store first, with an in-memory
        // store as the second source.
        val units = DetailsProvider(DistanceSettingsUpdater(DistancePreferenceStore(prefs), DistancePreferenceStore()))
        api = MerchantApi(requester, factory, OfferMapper(object : AnalyticsTracker {}, logger), units, gson, logger)
    }

    @After
    fun tearDown() {
        System.clearProperty(ApiConfig.PROPERTY)
        database.close()
        server.stop()
    }

    /**
     * This helper fetches a single id around a fixed point. The cast fails the test on any
     * non-success result, and single() fails it unless exactly one merchant comes back.
     */
    private fun merchant(id: Int): Merchant2 = runBlocking {
        (api.fetchMerchants(listOf(id), GeoPoint(30.2672, -97.7431), null) as SuccessResult).merchants.single()
    }

    @Test
    fun merchantDetailsFetched() {
        // Merchant 101 is one the server knows, and its name comes back through OfferMapper into
        // detail.name.
        assertEquals("Luigi's Pizzeria", merchant(101).detail.name)
        // An unknown merchant is a 404: the page is dismissed.
        assertEquals(ResultStates.THIRD, runBlocking { api.fetchMerchants(listOf(999999), null, null) })
    }

    @Test
    fun favouriteSavedListedAndRemoved() = runBlocking {
        // The favourites repository writes through FavouriteMerchantSync into the in-memory
        // database's favourite merchants.
        val saved = RallaLiaRepository(FavouriteMerchantSync(database, MerchantMapper(AssetMapper(), OfferMapper(object : AnalyticsTracker {}, logger), gson, logger), logger))
        val merchants = MerchantRepository(MerchantCache())
        // The merchant is fetched from the server, so the saved copy is the one a merchant page
        // would show.
        val luigis = merchant(101)
        // This precondition confirms that a fresh database reports MerchantsEmpty rather than an
        // empty MerchantsLoaded.
        assertEquals(MerchantsEmpty, GetMerchantsUseCase(saved).fetchMerchants())

        SaveMerchantUseCaseImpl(saved, merchants).saveMerchant(luigis)
        val list = (GetMerchantsUseCase(saved).fetchMerchants() as MerchantsLoaded).merchants
        assertEquals(listOf(101), list.map { it.detail.id })
        // The listed copy comes back flagged as saved, and that flag is what the next step acts
        // on.
        assertTrue(list.single().isSaved)

        // Passing the saved copy to updateMerchant removes the favourite, as the following
        // MerchantsEmpty check shows.
        UpdateMerchantUseCase(saved, merchants).updateMerchant(list.single())
        assertEquals(MerchantsEmpty, GetMerchantsUseCase(saved).fetchMerchants())
    }
}
