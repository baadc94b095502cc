/*
 * Covers three background pieces without the network. LaunchCounter stores its count in the
 * preference file. PlayStoreReferrerListener is fed by a fake InstallReferrerClient. The push
 * service filters Firebase messages before they reach the Leanplum handler. The push test starts
 * Koin with the preference store as its only module, and tearDown stops Koin after every test so
 * the next startKoin doesn't find one already running.
 */
package app.tracking

import android.app.Application
import android.os.Bundle
import org.robolectric.RuntimeEnvironment
import app.ads.PlayStoreReferrerListener
import app.coroutine4.LaunchCounter
import app.install.InstallReferrerInfo
import app.prefs.PreferenceStore
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.google.firebase.messaging.RemoteMessage
import com.leanplum.LeanplumFirebaseServiceHandler
import com.obralix.coupons.data.notification.CustomLeanplumPushFirebaseMessagingService
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BackgroundJobsTest {
    private val context: Application = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = stopKoin()

    // The launch count reads a missing key as 0 and each start adds one; offer-details opens count apart.
    @Test
    fun launchCounterCountsAppLaunches() = runBlocking {
        // The key is missing at first, so the count reads 0.
        val counter = LaunchCounter(PreferenceStore(context))
        assertEquals(0, counter.getTotalAppLaunches())
        counter.incrementAppLaunches()
        counter.incrementAppLaunches()
        counter.incrementOfferDetailsLaunches()
        // A second LaunchCounter over a new PreferenceStore reads 2. The count is therefore kept
        // in the preference file, not in the counter object.
        assertEquals(2, LaunchCounter(PreferenceStore(context)).getTotalAppLaunches())
    }

    /**
     * Returns the given details from getInstallReferrer and records endConnection, so the test can
     * check that the listener closes the client.
     */
    private class FakeClient(val details: ReferrerDetails) : InstallReferrerClient() {
        var ended = false
        override fun isReady() = true
        override fun startConnection(listener: InstallReferrerStateListener) = Unit
        override fun endConnection() { ended = true }
        override fun getInstallReferrer() = details
    }

    // The Play Store referrer details become an InstallReferrerInfo; a failed set-up gives null.
    @Test
    fun playStoreReferrerIsParsed() {
        val bundle = Bundle().apply {
            putString("install_referrer", "utm_source=partner&utm_medium=cpc")
            putLong("referrer_click_timestamp_seconds", 1700000000L)
            putLong("install_begin_timestamp_seconds", 1700000100L)
        }
        val client = FakeClient(ReferrerDetails(bundle))
        val result = CompletableDeferred<InstallReferrerInfo?>()
        val listener = PlayStoreReferrerListener(result, client)
        // 0 is InstallReferrerResponse.OK: the listener reads the details from the client and
        // completes the deferred.
        listener.onInstallReferrerSetupFinished(0)
        // A disconnect after completion leaves the completed value unchanged.
        listener.onInstallReferrerServiceDisconnected()
        // getCompleted throws if the deferred isn't complete, so this also checks that finishing
        // setup completes it at once.
        assertEquals(InstallReferrerInfo("PlayStore", 1700000100L, "utm_source=partner&utm_medium=cpc", 1700000000L, true),
            result.getCompleted())
        assertTrue(client.ended)

        val failed = CompletableDeferred<InstallReferrerInfo?>()
        // 2 is InstallReferrerResponse.FEATURE_NOT_SUPPORTED, and the deferred completes with
        // null.
        PlayStoreReferrerListener(failed, FakeClient(ReferrerDetails(Bundle()))).onInstallReferrerSetupFinished(2)
        assertNull(failed.getCompleted())
    }

    private class RecordingHandler : LeanplumFirebaseServiceHandler() {
        val messages = ArrayList<Map<String, String>>()
        val tokens = ArrayList<String>()
        override fun onMessageReceived(remoteMessage: RemoteMessage, context: android.content.Context) { messages.add(remoteMessage.data) }
        override fun onNewToken(token: String, context: android.content.Context) { tokens.add(token) }
    }

    // A push is passed to Leanplum unless PREF_KEY_PUSH_ENABLED is false; token refreshes always pass.
    @Test
    fun pushIsDroppedWhenDisabled() {
        val store = PreferenceStore(context)
        // The store is registered as a Koin single. It is the same instance the test later writes
        // the push flag to.
        startKoin { modules(module { single { store } }) }
        val service = Robolectric.setupService(CustomLeanplumPushFirebaseMessagingService::class.java)
        val handler = RecordingHandler()
        // Reflection puts the recording handler in place of the service's leanplumHandler, so
        // forwarded messages and tokens land in its lists.
        val field = CustomLeanplumPushFirebaseMessagingService::class.java.getDeclaredField("leanplumHandler")
        field.isAccessible = true
        field.set(service, handler)

        // This message arrives before PREF_KEY_PUSH_ENABLED is written, while the key is absent,
        // and it is forwarded.
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").addData("lp_message", "first").build())
        store.putBoolean("PREF_KEY_PUSH_ENABLED", false)
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").addData("lp_message", "second").build())
        // The token comes after push was disabled and still reaches the handler.
        service.onNewToken("token-1")

        assertEquals(listOf(mapOf("lp_message" to "first")), handler.messages)
        assertEquals(listOf("token-1"), handler.tokens)
    }
}
