/*
 * Sends the push and print-offers preferences through AppPreferenceUpdater, then reads them back
 * from the stub server's profile preferences endpoint with a plain OkHttp call. The updater is
 * built with a SessionChecker over the test's keys. Before login() it sends nothing; after login()
 * it uses the bearer token stored by the login. Values are passed as Boolean.toString() results,
 * so the server receives the strings "true" and "false".
 */
package app.settings2

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.room.Room
import app.account.AppPreferenceUpdater
import app.account2.AppPreference2
import app.auth2.AppPreferenceUpdateResult
import app.auth3.SessionChecker
import app.adid.ContextStore
import app.auth2.AccountInfoLoaded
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
import data.OfferSearchMapper
import data.PayloadCodec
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

/** The push and print-offers toggles' request through AppPreferenceUpdater, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferenceTogglesTest : StubBackendTest() {
    @Test
    fun togglesAreSentAsTrueOrFalseStrings() = runBlocking {
        // The updater and the read-back below share the keys from StubBackendTest, so both see the
        // same stored access key.
        val updater = AppPreferenceUpdater(requester, factory, SessionChecker(keys), logger)
        // Signed out: nothing is sent and Success is returned.
        assertSame(AppPreferenceUpdateResult.Success, updater.updateAppPreferences(listOf(AppPreference2("PREF_KEY_PUSH_ENABLED", "true"))))
        login()
        // The push value sent here is "false". It is the one checked in the stored preferences
        // after the second call has also gone out.
        assertSame(AppPreferenceUpdateResult.Success, updater.updateAppPreferences(listOf(AppPreference2("PREF_KEY_PUSH_ENABLED", false.toString()))))
        assertSame(AppPreferenceUpdateResult.Success, updater.updateAppPreferences(listOf(AppPreference2("PREF_KEY_PRINT_OFFERS_INCLUDED", true.toString()))))
        // The read-back adds the Authorization header by hand, because this bare client has none
        // of NetworkClient's set-up.
        val request = Request.Builder().url(server.baseUrl() + "/consumer/profile/preferences")
            .header("Authorization", "Bearer " + keys.getAccessKey()).build()
        // use closes the response once the body has been read. body!! throws if the response has
        // no body.
        val stored = OkHttpClient().newCall(request).execute().use { it.body!!.string() }
        // The stored JSON is the failure message. The check matches exact serialised text, so a
        // different field order or added spaces would fail it.
        assertTrue(stored, stored.contains("\"PreferenceId\":\"PREF_KEY_PUSH_ENABLED\",\"Preference\":\"false\""))
        assertTrue(stored, stored.contains("\"PreferenceId\":\"PREF_KEY_PRINT_OFFERS_INCLUDED\",\"Preference\":\"true\""))
    }
}
