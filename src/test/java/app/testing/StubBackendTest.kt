/*
 * Builds a new network stack before each test and tears it down afterwards. It starts a stub
 * server on a free port and passes its base URL through the ApiConfig system property. It also
 * creates an in-memory Room database and the client, requester and factory that subclasses use.
 * Subclass property initializers run before startBackend, so they can't read the lateinit fields;
 * subclasses use getters or build inside tests. login() signs in through the app-level and
 * auth-level use cases together.
 */
package app.testing

import android.content.Context
import android.net.ConnectivityManager
import androidx.room.Room
import app.adid.ContextStore
import app.auth4.AccessKeyReader
import app.auth4.ApiKeyStore
import app.auth4.SessionLoader
import app.config.ApiConfig
import app.date.DateFormatter
import app.logging.ErrorReporter
import app.login.LoginRequester
import app.network.signal.NetworkStateTracker
import app.network3.RetryBackoff
import app.network4.AuthResponseMapper
import app.network4.NetworkClient
import app.prefs.PreferenceStore
import app.requests.ComponentFactory
import app.storage.KeyStorage
import app.sync.ItemRepository
import app.sync.RequestRepository
import app.tracking.AuthProvider
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obralix.coupons.data.database.AppDatabase
import data.OfferSearchMapper
import data.PayloadCodec
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

/**
 * The app's network stack as its Koin modules join it, pointed at the backend stand-in on a free
 * port, with an in-memory database; the base of the request-level job tests.
 */
abstract class StubBackendTest {
    protected val context: Context = RuntimeEnvironment.getApplication()
    protected val logger = ErrorReporter(object : app.reporting.Reporter {})
    protected val gson: Gson = GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
    protected lateinit var server: StubServer
    protected lateinit var database: AppDatabase
    protected lateinit var keys: AccessKeyReader
    protected lateinit var requester: LoginRequester
    protected lateinit var factory: ComponentFactory

    @Before
    fun startBackend() {
        // Port 0 lets the system choose a free port; baseUrl() reports the one chosen.
        server = StubServer.start(0)
        // ApiConfig.PROPERTY carries the server's URL for this test. stopBackend clears it, so a
        // later test can't pick up a stopped server's address.
        System.setProperty(ApiConfig.PROPERTY, server.baseUrl())
        // A device has an ANDROID_ID, which requests send when there is no advertising id.
        android.provider.Settings.Secure.putString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "4f3c2a1b0e9d8c7b")
        // The database is in memory, so each test starts empty; stopBackend closes it.
        database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        keys = AccessKeyReader(KeyStorage(PreferenceStore(context)))
        val tracker = NetworkStateTracker(context.getSystemService(ConnectivityManager::class.java), null, ContextStore(context), logger)
        // The same backoff goes to the client and to the factory, so both retry on these three
        // delays.
        val backoff = RetryBackoff(listOf(10L, 20L, 30L))
        val client = NetworkClient(OkHttpClient(), keys, tracker, AuthProvider(), ApiKeyStore(), ContextStore(context), backoff, logger)
        val sessions = SessionLoader(
            ItemRepository(database, PayloadCodec(), logger), RequestRepository(database, OfferSearchMapper(gson), logger), logger
        )
        requester = LoginRequester(ApiConfig(), gson, DateFormatter(logger))
        factory = ComponentFactory(client, backoff, requester, keys, sessions, DateFormatter(logger), tracker, AuthResponseMapper(), gson, logger)
    }

    @After
    fun stopBackend() {
        System.clearProperty(ApiConfig.PROPERTY)
        database.close()
        server.stop()
    }

    /**
     * Returns the status from the app-level LoginUseCase, which wraps the auth.login use case. The
     * defaults sign in the member account. Calling it again with another account replaces the
     * stored tokens.
     */
    protected fun login(email: String = "member@example.com", password: String = "Password1") = runBlocking {
        app.auth3.LoginUseCase(auth.login.LoginUseCase(requester, logger, AuthResponseMapper(), factory, gson), keys, logger)
            .login(email, password)
    }
}
