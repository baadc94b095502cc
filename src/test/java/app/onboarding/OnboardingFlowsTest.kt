package app.onboarding

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.room.Room
import app.account.MailingListRepository
import app.adid.ContextStore
import app.auth2.MailingListResult
import app.auth3.AuthStatus
import app.auth4.AccessKeyReader
import app.auth4.ApiKeyStore
import app.auth4.SessionLoader
import app.config.ApiConfig
import app.date.DateFormatter
import app.logging.ErrorReporter
import app.login.LoginRequester
import app.model.Category
import app.network.signal.NetworkStateTracker
import app.network3.RetryBackoff
import app.network4.AuthResponseMapper
import app.network4.NetworkClient
import app.preferences.PreferenceFlags
import app.prefs.PreferenceStore
import app.requests.ComponentFactory
import app.storage.KeyStorage
import app.sync.ItemRepository
import app.sync.RequestRepository
import app.tracking.AuthProvider
import auth.PasswordResetService
import com.google.gson.Gson
import com.obralix.coupons.data.database.AppDatabase
import data.OfferSearchMapper
import data.PayloadCodec
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

/**
 * The requests of the email capture (J10), login (J11) and forgot password (J12) flows, through
 * their repositories and use cases and the real network layer, against the backend stand-in that
 * the API base-URL setting points at.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingFlowsTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val logger = ErrorReporter(object : app.reporting.Reporter {})
    private val gson = Gson()
    private lateinit var server: StubServer
    private lateinit var database: AppDatabase
    private lateinit var prefs: PreferenceStore
    private lateinit var keys: AccessKeyReader
    private lateinit var requester: LoginRequester
    private lateinit var factory: ComponentFactory

    @Before
    fun setUp() {
        server = StubServer.start(0)
        System.setProperty(ApiConfig.PROPERTY, server.baseUrl())
        database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        prefs = PreferenceStore(context)
        keys = AccessKeyReader(KeyStorage(prefs))
        val tracker = NetworkStateTracker(context.getSystemService(ConnectivityManager::class.java), null, ContextStore(context), logger)
        val backoff = RetryBackoff(listOf(10L, 20L, 30L))
        val client = NetworkClient(OkHttpClient(), keys, tracker, AuthProvider(), ApiKeyStore(), ContextStore(context), backoff, logger)
        val sessions = SessionLoader(
            ItemRepository(database, PayloadCodec(), logger), RequestRepository(database, OfferSearchMapper(gson), logger), logger
        )
        requester = LoginRequester(ApiConfig(), gson, DateFormatter(logger))
        factory = ComponentFactory(client, backoff, requester, keys, sessions, DateFormatter(logger), tracker, AuthResponseMapper(), gson, logger)
    }

    @After
    fun tearDown() {
        System.clearProperty(ApiConfig.PROPERTY)
        database.close()
        server.stop()
    }

    @Test
    fun emailCaptureAddsAValidEmailToTheMailingListAndRecordsIt() = runBlocking {
        val flags = PreferenceFlags(prefs)
        val repository = MailingListRepository(requester, factory, flags)
        assertFalse(flags.isEmailCaptured())
        assertEquals(MailingListResult.CAPTURED, repository.addToMailingList("new.member@example.com"))
        assertTrue(flags.isEmailCaptured())
    }

    @Test
    fun loginStoresTheTokensAndWrongCredentialsAreRefused() = runBlocking {
        val login = app.auth3.LoginUseCase(auth.login.LoginUseCase(requester, logger, AuthResponseMapper(), factory, gson), keys, logger)
        assertEquals(AuthStatus.SIGNED_OUT, login.login("member@example.com", "wrong"))
        assertNull(keys.getAccessKey())
        // FAILED is how LoginUseCase names a successful login: LoginContinuation then runs the post-login steps.
        assertEquals(AuthStatus.FAILED, login.login("member@example.com", "Password1"))
        assertNotNull(keys.getAccessKey())
        assertNotNull(prefs.getString2("KEY_REFRESH_TOKEN", null))
        assertNotNull(prefs.getString2("KEY_USER_ID", null))
    }

    @Test
    fun passwordResetIsRequestedForAValidEmailAndRefusedForAnInvalidOne() = runBlocking {
        val service = PasswordResetService(requester, factory)
        assertEquals(Category.fourth, service.requestPasswordReset("member@example.com"))
        assertEquals(Category.first, service.requestPasswordReset("not-an-email"))
    }
}
