/*
 * Tests the account jobs under Robolectric through the app's repositories, using the server, keys,
 * requester and login helpers inherited from StubBackendTest. The savings test makes its own
 * history row by posting a redemption straight to the server with the current access key, so login
 * must run first. The account-info test checks the fetched account is kept in a SessionHolder,
 * updated there and refetched from the server. The last test starts a local JDK HttpServer that
 * answers every path with an empty JSON object and points ApiConfig at it.
 */
package app.account

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.room.Room
import app.account2.AccountInfo
import app.adid.ContextStore
import app.auth2.AccountInfoLoaded
import app.auth2.AccountInfoStatus
import app.auth2.AccountInfoUpdateResultSuccess
import app.auth4.AccessKeyReader
import app.auth4.ApiKeyStore
import app.auth4.SessionLoader
import app.config.ApiConfig
import app.coroutine.GetSavingsHistoryUseCase
import app.date.DateFormatter
import app.logging.ErrorReporter
import app.login.LoginRequester
import app.network.signal.NetworkStateTracker
import app.network3.RetryBackoff
import app.network4.AuthResponseMapper
import app.network4.NetworkClient
import app.preferences.SessionHolder
import app.prefs.PreferenceStore
import app.requests.ComponentFactory
import app.savings.ErrorState
import app.savings.SavingsDetails
import app.storage.KeyStorage
import app.sync.ItemRepository
import app.sync.RequestRepository
import app.tracking.AuthProvider
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.obralix.coupons.data.database.AppDatabase
import com.sun.net.httpserver.HttpServer
import data.OfferSearchMapper
import data.PayloadCodec
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import savings.SavingItem
import app.testing.StubBackendTest
import stubserver.StubServer

/** The account jobs' requests through the app's repositories, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountJobsTest : StubBackendTest() {
    /** Redeems an offer straight at the stand-in, so that the history has a row. */
    private fun redeem(offerId: Int, locationId: Int) {
        // The bearer token comes from keys, so redeem works only after a login has stored an
        // access key.
        val request = Request.Builder().url(server.baseUrl() + "/consumer/redemption")
            .header("Authorization", "Bearer " + keys.getAccessKey())
            .post("{\"OfferId\":$offerId,\"LocationId\":$locationId}".toRequestBody("application/json".toMediaType()))
            .build()
        // use closes the response; any status but 200 fails the test.
        OkHttpClient().newCall(request).execute().use { assertEquals(200, it.code) }
    }

    @Test
    fun savingsHistoryGivesTotalsAndRowsAfterARedemption() = runBlocking {
        // The use case is made before login, but each fetch happens after it, so the fetches run
        // with the session.
        val useCase = GetSavingsHistoryUseCase(requester, logger, factory, gson)
        login()
        // Before any redemption the history answers the shared ErrorState.empty instance, not an
        // empty SavingsDetails.
        assertSame(ErrorState.empty, useCase.fetchSavingsHistory())
        redeem(5001, 1001)
        val details = useCase.fetchSavingsHistory() as SavingsDetails
        // Both totals are the same because the only redemption was made just now; amounts come as
        // two-decimal strings.
        assertEquals("18.00", details.totalSavings)
        assertEquals("18.00", details.savingsThisMonth)
        val row = details.savingItems.single() as SavingItem
        assertEquals("Buy one large pizza, get one free", row.offerName)
        assertEquals(listOf("DINING"), row.categories)
        // Only the date's presence is checked, as its value depends on when the test runs.
        assertTrue(row.date != null)
    }

    @Test
    fun membershipsListDropsExpiredOnes() = runBlocking {
        val fetcher = app.coroutine8.MembershipsFetcher(requester, logger, factory, gson)
        login()
        val items = (fetcher.fetchMemberships() as app.result2.Success).items
        assertEquals("Gold Membership", (items.single() as app.membership.MembershipItem).title)
        // Logs in as the lapsed account through a directly built LoginUseCase; the result is
        // unused.
        app.auth3.LoginUseCase(auth.login.LoginUseCase(requester, logger, AuthResponseMapper(), factory, gson), keys, logger)
            .login("lapsed@example.com", "Password1")
        // The same fetcher now answers for the lapsed session, and EMPTY is a single constant
        // compared by identity.
        assertSame(app.result2.ListState.EMPTY, fetcher.fetchMemberships())
    }

    @Test
    fun accountDetailsAreFetchedOnceAndHeldInTheSession() = runBlocking {
        login()
        val holder = SessionHolder()
        val repository = AccountInfoRepository(requester, logger, factory, holder, gson)
        val info: AccountInfo = (repository.fetchAccountInfo() as AccountInfoLoaded).account
        assertEquals("member@example.com", info.email)
        assertEquals("Sam", info.firstName)
        // The repository stores the very instance it returned, not a copy.
        assertSame(info, holder.session)
        // The edited name is sent and the session takes the server's answer.
        val edited = AccountInfo.`copy$default`(info, "Samantha", null, null, null, 4 or 16 or 64)
        // The updater gets the same holder, so its success replaces the session checked below.
        val saved = AccountInfoUpdater(requester, logger, factory, holder, gson).updateAccountInfo(edited)
        assertEquals("Samantha", (saved as AccountInfoUpdateResultSuccess).account.firstName)
        assertEquals("Samantha", holder.session.firstName)
        // Clearing the session makes the next fetch ask the server, showing the new name was saved
        // there.
        holder.session = null
        assertEquals("Samantha", (repository.fetchAccountInfo() as AccountInfoLoaded).account.firstName)
    }

    /** A profile answer that parses but holds no account ends as FAILED (the error screen), not a crash. */
    @Test
    fun aProfileAnswerWithoutAResultIsAFailure() = runBlocking {
        login()
        // Port 0 lets the system pick a free port; the context "/" answers every path.
        val local = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        local.createContext("/") { exchange ->
            val body = "{}".toByteArray()
            // The length sent is the body's byte count, so the client reads the whole "{}".
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        local.start()
        try {
            // The property is set before the repository is built, so the repository's requests
            // reach the local server.
            System.setProperty(ApiConfig.PROPERTY, "http://127.0.0.1:${local.address.port}")
            val repository = AccountInfoRepository(requester, logger, factory, SessionHolder(), gson)
            // An answer without an account gives FAILED instead of throwing.
            assertSame(AccountInfoStatus.FAILED, repository.fetchAccountInfo())
        } finally {
            // stop(0) shuts down at once, and being in finally it runs even when the assertion
            // fails.
            local.stop(0)
        }
    }
}
