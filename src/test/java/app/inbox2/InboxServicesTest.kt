package app.inbox2

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.room.Room
import app.adid.ContextStore
import app.auth4.AccessKeyReader
import app.auth4.ApiKeyStore
import app.auth4.SessionLoader
import app.sync.ItemRepository
import app.sync.RequestRepository
import data.OfferSearchMapper
import data.PayloadCodec
import app.config.ApiConfig
import app.date.DateFormatter
import app.inbox.InboxMessage2
import app.inbox.InboxStore
import app.logging.ErrorReporter
import app.login.LoginRequester
import app.network.ResponseMapper
import app.network.signal.NetworkStateTracker
import app.network3.RetryBackoff
import app.network3.Success
import app.network4.AuthResponseMapper
import app.network4.BearerAuthenticator
import app.network4.NetworkClient
import app.prefs.PreferenceStore
import app.requests.ComponentFactory
import app.result.IdleState
import app.result.SuccessState
import app.result.UnreadCounter
import app.storage.KeyStorage
import app.tracking.AuthProvider
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obralix.coupons.data.database.AppDatabase
import data.InboxMessageMapper
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The inbox services (list with paging, mark read, delete) against the backend
 * stand-in, storing into Room inbox_messages through InboxStore, which gives the unread count.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InboxServicesTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val logger = ErrorReporter(object : app.reporting.Reporter {})
    private val gson = Gson()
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

    /** Signs the seeded member in and returns the request factory the inbox services take. */
    private fun signedIn(): ComponentFactory = runBlocking {
        val keys = AccessKeyReader(KeyStorage(PreferenceStore(context)))
        val tracker = NetworkStateTracker(context.getSystemService(ConnectivityManager::class.java), null, ContextStore(context), logger)
        tracker.updateSignal()
        val authenticator = BearerAuthenticator(keys, logger)
        val client = NetworkClient(
            OkHttpClient.Builder().authenticator(authenticator).build(), keys, tracker, AuthProvider(), ApiKeyStore(),
            ContextStore(context), RetryBackoff(listOf(10L, 20L, 30L)), logger
        )
        val requester = LoginRequester(ApiConfig(), gson, null)
        val factory = ComponentFactory(
            client, RetryBackoff(RetryBackoff.defaultBackOffAmounts), requester, keys,
            SessionLoader(ItemRepository(database, PayloadCodec(), logger), RequestRepository(database, OfferSearchMapper(gson), logger), logger),
            DateFormatter(logger), tracker, AuthResponseMapper(), gson, logger
        )
        authenticator.pendingRefresh = factory
        val login = client.call(requester.login("member@example.com", "Password1")) as Success
        val session = AuthResponseMapper.toSession(gson.fromJson(login.data, com.obralix.coupons.data.api.model.AuthResponse::class.java))!!
        keys.storage.put("KEY_ACCESS_KEY", session.accessKey)
        keys.storage.put("KEY_REFRESH_TOKEN", session.refreshToken)
        keys.storage.put("KEY_USER_ID", session.userId)
        factory
    }

    @Test
    fun pagesAreListedMarkedReadAndDeleted() = runBlocking {
        val factory = signedIn()
        val requester = LoginRequester(ApiConfig(), gson, null)
        val tracker = factory.cache
        val store = InboxStore(database, InboxMessageMapper(DateFormatter(logger)))
        val fetcher = InboxMessageFetcher(
            requester, factory, tracker, ResponseMapper(), store,
            // The JSON parser as the Koin definition (JSON_PARSER) builds it.
            GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create(), logger
        )
        val reader = InboxMessageReadMarker(UnreadCounter(store), requester, factory, store, logger)
        val deleter = InboxMessageDeleter(requester, factory, store, logger)

        // The first page, newest first, all unread; stored, they make the unread count.
        val first = (fetcher.fetchMessages(null) as SuccessState).messages.map { it as InboxMessage2 }
        // A mobile connection of unknown signal level asks for pages of 10.
        assertEquals((1..10).map { "msg-%02d".format(it) }, first.map { it.id })
        assertTrue(first.none { it.isRead })
        store.saveMessages(first)
        assertEquals(first.size, store.unreadCount())

        // A later page starts after its pagination token, the last message the list holds.
        store.clear()
        val later = (fetcher.fetchMessages(first[2].id) as SuccessState).messages.map { it as InboxMessage2 }
        assertEquals((4..12).map { "msg-%02d".format(it) }, later.map { it.id })
        store.saveMessages(first)

        // Mark read: PUT, then the stored copy is read and the count drops by one.
        assertEquals(first.size - 1, reader.markAsRead("msg-01"))
        assertTrue(store.dao.getMessageById("msg-01")!!.isRead)

        // Delete: DELETE, then the stored copy is gone and the server no longer lists it.
        deleter.deleteMessage("msg-02")
        assertNull(store.dao.getMessageById("msg-02"))
        store.clear()
        assertEquals(0, store.unreadCount())
        val again = (fetcher.fetchMessages(null) as SuccessState).messages.map { it as InboxMessage2 }
        assertTrue(again.none { it.id == "msg-02" })
        assertTrue(again.first { it.id == "msg-01" }.isRead)

        // A token the server does not know gives no page.
        assertTrue(fetcher.fetchMessages("no-such-token") is IdleState)
    }
}
