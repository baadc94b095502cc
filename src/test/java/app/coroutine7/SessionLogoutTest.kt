/*
 * Checks that SessionLogout clears stored tokens, plain preference keys and Room data in one call.
 * The test builds the real class over an in-memory database and the app's PreferenceStore, then
 * seeds an access key, a refresh token, two preference keys and one inbox message. It runs logout
 * and asserts that each seeded value is gone. The remaining collaborators are built over fresh
 * in-memory stores, and no assertion is made about them.
 */
package app.coroutine7

import android.app.Application
import android.content.Context
import androidx.room.Room
import app.auth4.AccessKeyReader
import app.auth4.SessionLoader
import app.clock.Clock
import app.date.DateFormatter
import app.inbox.InboxMessage2
import app.inbox.InboxStore
import app.logging.ErrorReporter
import app.preferences.PreferenceFlags
import app.preferences.SessionHolder
import app.prefs.PreferenceStore
import app.settings.DistanceSettingsUpdater
import app.settings.MerchantRepository
import app.settings.OfferPreferences
import app.storage.KeyStorage
import app.sync.ItemRepository
import app.sync.RequestRepository
import com.google.gson.Gson
import com.obralix.coupons.data.database.AppDatabase
import data.InboxMessageMapper
import data.OfferSearchMapper
import data.PayloadCodec
import kotlinx.coroutines.runBlocking
import offers.storage.DistancePreferenceStore
import offers.storage.MerchantCache
import offers.storage.OfferRadiusMemoryStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Date

/** Logout: tokens, preferences and the database are cleared. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionLogoutTest {
    /**
     * Robolectric's application context, which backs both the PreferenceStore and the Room
     * database built in the test.
     */
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The anonymous Reporter overrides nothing, so anything reported through this logger is not
     * observed by the test.
     */
    private val logger = ErrorReporter(object : app.reporting.Reporter {})

    @Test
    fun logoutClearsTokensPreferencesAndDatabase() = runBlocking {
        // allowMainThreadQueries is needed because runBlocking runs the DAO calls on the test
        // thread, and Room refuses main-thread queries without it.
        val database = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        val prefs = PreferenceStore(context)
        // The keys and the checks share the same PreferenceStore, so tokens written through
        // keys.storage are the entries that prefs.getPrefs() inspects after logout.
        val keys = AccessKeyReader(KeyStorage(prefs))
        keys.storage.put("KEY_ACCESS_KEY", "token-1")
        keys.storage.put("KEY_REFRESH_TOKEN", "refresh-1")
        // These two keys are not tokens, so their removal shows that logout clears preferences
        // beyond the session keys.
        prefs.putBoolean("KEY_IN_PREVIEW_MODE", true)
        prefs.putString("PREF_KEY_CACHED_LOCALE", "en")
        val inbox = InboxStore(database, InboxMessageMapper(DateFormatter(logger)))
        inbox.saveMessages(listOf(InboxMessage2("m1", null, "Title", "Body", false, Date())))
        // This precondition proves the message was stored, so the zero count at the end shows a
        // deletion and not an empty start.
        assertEquals(1, inbox.dao.getMessages().size)

        val gson = Gson()
        // The same keys, prefs, inbox and database instances seeded above are passed in, so the
        // assertions see exactly what logout changed.
        val logout = SessionLogout(
            keys,
            SessionLoader(ItemRepository(database, PayloadCodec(), logger), RequestRepository(database, OfferSearchMapper(gson), logger), logger),
            MerchantRepository(MerchantCache()),
            Clock(),
            OfferPreferences(OfferRadiusMemoryStore(), OfferRadiusMemoryStore()),
            DistanceSettingsUpdater(DistancePreferenceStore(prefs), DistancePreferenceStore()),
            PreferenceFlags(prefs),
            SessionHolder(),
            prefs,
            inbox,
            database
        )
        logout.logout()

        // The access key is read through AccessKeyReader. The refresh token and the flags are
        // checked as raw preference entries, which must be absent rather than merely empty.
        assertNull(keys.accessKey)
        assertFalse(prefs.getPrefs().contains("KEY_REFRESH_TOKEN"))
        assertFalse(prefs.getPrefs().contains("KEY_IN_PREVIEW_MODE"))
        assertFalse(prefs.getPrefs().contains("PREF_KEY_CACHED_LOCALE"))
        assertEquals(0, inbox.dao.getMessages().size)
    }
}
