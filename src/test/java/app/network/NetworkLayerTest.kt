/*
 * Tests how NetworkClient and NetworkRequestRepository turn HTTP answers into results, using the
 * JDK's HttpServer on a free local port. That server echoes each request's path and query as the
 * body and answers with the next status queued by respond, or 200 when the queue is empty.
 * ApiConfig.PROPERTY sends requests to that port, and hits counts how many actually arrive. The
 * tests cover status mapping, retry counts, the cache lifetime under Robolectric's clock and
 * offline answers from the cache. Two more tests move the property to StubServer, sign in, expire
 * the tokens and check the authenticator's refresh and the sign-out after a refused refresh.
 */
package app.network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import app.adid.ContextStore
import app.auth4.AccessKeyReader
import app.auth4.ApiKeyStore
import app.auth4.SessionLoader
import app.config.ApiConfig
import app.date.DateFormatter
import app.logging.ErrorReporter
import app.login.LoginRequester
import app.network.request.CacheRule
import app.network.request.HttpMethod
import app.network.request.NetworkRequest
import app.network.signal.NetworkStateTracker
import app.network3.ErrorClient
import app.network3.ErrorUnknown
import app.network3.Loading
import app.network3.RetryBackoff
import app.network3.Success
import app.network4.AuthResponseMapper
import app.network4.BearerAuthenticator
import app.network4.NetworkClient
import app.prefs.PreferenceStore
import app.requests.ComponentFactory
import app.storage.KeyStorage
import app.sync.ItemRepository
import app.sync.RequestRepository
import app.tracking.AuthProvider
import com.google.gson.Gson
import com.obralix.coupons.data.database.AppDatabase
import com.sun.net.httpserver.HttpServer
import data.OfferSearchMapper
import data.PayloadCodec
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock
import stubserver.StubServer
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger

/**
 * The rules the network layer rests on, through NetworkClient and NetworkRequestRepository with
 * ApiConfig pointing the placeholder hosts at a server on this machine: an in-process server that
 * answers the status codes a test asks for, and the backend stand-in for the token refresh.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NetworkLayerTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val logger = ErrorReporter(object : app.reporting.Reporter {})
    private val gson = Gson()
    /**
     * This counts every request the local server receives, including each retry, and tests reset
     * it before counting.
     */
    private val hits = AtomicInteger()
    /**
     * This is a FIFO queue of statuses to answer with. It is guarded by synchronized because the
     * server's handler thread and the test thread both touch it.
     */
    private val codes = ArrayDeque<Int>()
    private lateinit var local: HttpServer
    private lateinit var database: AppDatabase
    private lateinit var keys: AccessKeyReader
    private lateinit var tracker: NetworkStateTracker

    @Before
    fun setUp() {
        // Port 0 picks a free port. A backlog of 0 leaves the queue length to the system default.
        local = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        local.createContext("/") { exchange ->
            hits.incrementAndGet()
            // An empty queue yields null, which becomes 200, so requests that no test arranged a
            // status for succeed.
            val code = synchronized(codes) { codes.removeFirstOrNull() } ?: 200
            // Echoing the request URI lets a test see which path and query arrived after the host
            // was replaced.
            val body = "${exchange.requestURI}".toByteArray()
            // The exact length is sent, so the client reads the whole echoed body.
            exchange.sendResponseHeaders(code, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        local.start()
        // The request URLs in request() still name another host. This property redirects them to
        // the port actually bound.
        System.setProperty(ApiConfig.PROPERTY, "http://127.0.0.1:${local.address.port}")
        database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        keys = AccessKeyReader(KeyStorage(PreferenceStore(context)))
        tracker = NetworkStateTracker(
            context.getSystemService(ConnectivityManager::class.java), null, ContextStore(context), logger
        )
    }

    @After
    fun tearDown() {
        System.clearProperty(ApiConfig.PROPERTY)
        local.stop(0)
        database.close()
    }

    /**
     * The OkHttpClient is a parameter, so signedInClient can pass one that carries the
     * authenticator.
     */
    private fun client(okHttp: OkHttpClient = OkHttpClient()) = NetworkClient(
        okHttp, keys, tracker, AuthProvider(), ApiKeyStore(), ContextStore(context), RetryBackoff(listOf(10L, 20L, 30L)), logger
    )

    /**
     * The repository wraps a client and holds its own backoff and a SessionLoader over the
     * in-memory database.
     */
    private fun repository(client: NetworkClient = client()) = NetworkRequestRepository(
        client, tracker, RetryBackoff(listOf(10L, 20L, 30L)),
        SessionLoader(
            ItemRepository(database, PayloadCodec(), logger),
            RequestRepository(database, OfferSearchMapper(gson), logger),
            logger
        ),
        DateFormatter(logger), logger
    )

    /**
     * Only the path, the auth flag, maxRetries and the cache flag vary between tests.
     */
    private fun request(path: String, maxRetries: Int = 0, cache: Boolean = false, auth: Boolean = false) = NetworkRequest(
        HttpMethod.GET, "https://api.offerhub.example$path", null, emptyMap<String, String>(), auth, false,
        0, maxRetries, true, CacheRule(cache, false, 0), 0L, 0L, 0L
    )

    /**
     * Each queued status is used by exactly one later request, in order.
     */
    private fun respond(vararg statuses: Int) = synchronized(codes) { codes.addAll(statuses.toList()) }

    @Test
    fun statusesMapToResultsAndTheSettingKeepsPathAndQuery() = runBlocking {
        val client = client()
        // With no status queued the server answers 200. The body keeps
        // "/consumer/offers/online?a=1", so the host swap preserves path and query.
        assertEquals(Success("/consumer/offers/online?a=1"), client.call(request("/consumer/offers/online?a=1")))
        respond(404)
        assertEquals(ErrorClient(404, "/x"), client.call(request("/x")))
        respond(503)
        // A 503 and, below, a 504 both map to Loading.INSTANCE rather than to an error result.
        assertEquals(Loading.INSTANCE, client.call(request("/x")))
        respond(504)
        assertEquals(Loading.INSTANCE, client.call(request("/x")))
        respond(500)
        assertTrue(client.call(request("/x")) is ErrorUnknown)
    }

    @Test
    fun busyAnswersAreRetriedWithBackoffUpToTheLimit() = runBlocking {
        // Two 503s, then an empty queue, so the third request gets 200. Three hits stay within one
        // call plus three retries.
        respond(503, 503)
        assertEquals(HttpSuccess("/x"), repository().executeWithRetry(request("/x", maxRetries = 3)))
        assertEquals(3, hits.get())

        hits.set(0)
        // Five 503s make every attempt busy. One call and three retries use four of them, the
        // fifth is never used, and the result is HttpEmptyResult.
        respond(503, 503, 503, 503, 503)
        assertEquals(HttpEmptyResult, repository().executeWithRetry(request("/x", maxRetries = 3)))
        // The first call and three retries.
        assertEquals(4, hits.get())
    }

    @Test
    fun cachedResponsesStandIn30HoursThenExpire() = runBlocking {
        val repository = repository()
        // Both calls get 200 here, but only the request with the cache rule is stored.
        assertEquals(HttpSuccess("/cached"), repository.executeWithRetry(request("/cached", cache = true)))
        assertEquals(HttpSuccess("/plain"), repository.executeWithRetry(request("/plain")))

        // There is one 500 for each of the two calls that follow.
        respond(500, 500)
        assertEquals(HttpSuccess("/cached"), repository.executeWithRetry(request("/cached", cache = true)))
        // Without the cache rule nothing was stored.
        assertEquals(HttpNotFoundResult, repository.executeWithRetry(request("/plain")))

        // Robolectric's clock moves 30 hours, and by then the stored response no longer covers the
        // 500, which maps to HttpNotFoundResult.
        ShadowSystemClock.advanceBy(Duration.ofHours(30))
        respond(500)
        assertEquals(HttpNotFoundResult, repository.executeWithRetry(request("/cached", cache = true)))
    }

    @Test
    fun offlineCallsAnswerFromTheCache() = runBlocking {
        val repository = repository()
        // This call warms the cache, and hits is reset so only offline traffic is counted.
        repository.executeWithRetry(request("/cached", cache = true))
        hits.set(0)

        // With no active network the tracker treats the device as offline.
        shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        assertEquals(HttpSuccess("/cached"), repository.executeWithRetry(request("/cached", cache = true)))
        // A path that was never cached gives HttpEmptyResult. The zero count below shows that
        // neither offline call reached the server.
        assertEquals(HttpEmptyResult, repository.executeWithRetry(request("/other", cache = true)))
        assertEquals(0, hits.get())
    }

    /** Signs in at the stand-in and returns a client whose OkHttp refreshes tokens on a 401. */
    private fun signedInClient(server: StubServer): NetworkClient {
        // The local server's address is replaced, so every call from here goes to StubServer.
        System.setProperty(ApiConfig.PROPERTY, server.baseUrl())
        val authenticator = BearerAuthenticator(keys, logger)
        val client = client(OkHttpClient.Builder().authenticator(authenticator).build())
        // The factory needs the client and the client's OkHttp needs the authenticator, so the
        // refresh target is attached after the client exists.
        authenticator.pendingRefresh = ComponentFactory(
            client, RetryBackoff(RetryBackoff.defaultBackOffAmounts), LoginRequester(ApiConfig(), gson, null), keys,
            null, null, tracker, AuthResponseMapper(), gson, logger
        )
        val login = runBlocking {
            client.call(LoginRequester(ApiConfig(), gson, null).login("member@example.com", "Password1"))
        } as Success
        // !! fails the test if the login body does not map to a session.
        val session = AuthResponseMapper.toSession(gson.fromJson(login.data, com.obralix.coupons.data.api.model.AuthResponse::class.java))!!
        // The tokens are stored by hand, so the authenticated request below carries the access key
        // and any refresh reads this refresh token.
        keys.storage.put("KEY_ACCESS_KEY", session.accessKey)
        keys.storage.put("KEY_REFRESH_TOKEN", session.refreshToken)
        keys.storage.put("KEY_USER_ID", session.userId)
        return client
    }

    @Test
    fun anExpiredTokenIsRefreshedAndTheCallRetried() = runBlocking {
        // Each of these tests starts its own StubServer, and finally stops it even when an
        // assertion fails.
        val server = StubServer.start(0)
        try {
            val client = signedInClient(server)
            val oldToken = keys.getAccessKey()
            // After expiry the server rejects the current access token, so the first answer is a
            // 401 and the authenticator attempts a refresh.
            server.expireAccessTokens()

            val result = client.call(request("/consumer/account/memberships/status", auth = true))

            assertEquals(Success("{\"Result\":true}"), result)
            // The stored access key changed, which shows that the success came from a refreshed
            // token and not from the expired one.
            assertNotEquals(oldToken, keys.getAccessKey())
        } finally {
            server.stop()
        }
    }

    @Test
    fun aRefusedRefreshSignsOut() = runBlocking {
        val server = StubServer.start(0)
        try {
            val client = signedInClient(server)
            // This refresh token is one the server does not know, so the refresh after the 401 is
            // refused.
            keys.storage.put("KEY_REFRESH_TOKEN", "not-a-refresh-token")
            server.expireAccessTokens()

            val result = client.call(request("/consumer/account/memberships/status", auth = true))

            // The refused refresh surfaces as ErrorClient with 401, and both stored tokens are
            // cleared.
            assertEquals(401, (result as ErrorClient).responseCode)
            assertNull(keys.getAccessKey())
            assertNull(keys.storage.preferences.getString2("KEY_REFRESH_TOKEN", null))
        } finally {
            server.stop()
        }
    }
}
