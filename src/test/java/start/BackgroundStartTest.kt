package start

import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.telephony.SignalStrength
import android.telephony.TelephonyManager
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwnerInitializer
import app.geo.GeoPoint
import app.offers2.OfferDetailsRepository
import app.result.SuccessState
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonParser
import com.leanplum.LeanplumFirebaseServiceHandler
import com.microsoft.appcenter.AppCenter
import com.obralix.coupons.EntertainmentApplication
import com.obralix.coupons.data.notification.CustomLeanplumPushFirebaseMessagingService
import com.obralix.coupons.ui.home.HomeActivity
import connection.SignalLevel
import intents.ActivityIntents
import kotlinx.coroutines.runBlocking
import offers.MerchantsOutcome2
import offers.NoOffersCacheOutcome
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.rules.TestRule
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * The background jobs run from the program's start. The process lifecycle goes as on a device:
 * lifecycle-process's initializer (the manifest's provider) gives the Application ON_CREATE, Home's start
 * ON_START, and its stop ON_PAUSE and ON_STOP after ProcessLifecycleOwner's delay. Robolectric creates a
 * manifest provider only when it is first used, so [startHome] creates it; after the first test the process
 * registry stays at CREATED, and each new Application gets ON_CREATE as it adds its observer.
 */
@RunWith(RobolectricTestRunner::class)
class BackgroundStartTest {
    companion object {
        @ClassRule @JvmField
        val backend: TestRule = StoredSession.backend()
    }

    private val application = RuntimeEnvironment.getApplication() as EntertainmentApplication
    private val prefs = application.getSharedPreferences("APP_PREFERENCES", 0)
    private var home: ActivityController<HomeActivity>? = null

    @After
    fun stop() {
        if (home?.get()?.lifecycle?.currentState?.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED) == true) stopHome()
        GlobalContext.stopKoin()
        StoredSession.resetBranch()
    }

    /** Home goes to the background: ProcessLifecycleOwner sends ON_PAUSE and ON_STOP after its delay. */
    private fun stopHome() {
        home!!.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    private fun await(check: () -> Boolean): Boolean {
        for (i in 0 until 250) { shadowOf(Looper.getMainLooper()).idle(); if (check()) return true; Thread.sleep(20) }
        return false
    }

    /** Signs member@example.com in at the backend, stores the session, creates the process and opens Home. */
    private fun startHome() {
        val login = URL(System.getProperty(AppStart.API_BASE_URL) + "/consumer/authentication/login").openConnection() as HttpURLConnection
        login.doOutput = true
        login.outputStream.write("""{"Email":"member@example.com","Password":"Password1"}""".toByteArray())
        val result = JsonParser.parseString(login.inputStream.reader().readText()).asJsonObject.getAsJsonObject("Result")
        StoredSession.store()
        prefs.edit().putString("KEY_ACCESS_KEY", result.get("BearerToken").asString).commit()
        newProcess()
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer::class.java, "com.obralix.coupons.lifecycle-process")
        home = Robolectric.buildActivity(HomeActivity::class.java, ActivityIntents.createHomeIntent(application, false, null, null, null, null, 62)).setup()
    }

    /** A new process: ProcessLifecycleOwner is static, so it forgets the activities that earlier tests left started. */
    private fun newProcess() {
        val owner = ProcessLifecycleOwner.get()
        for ((field, value) in listOf("mStartedCounter" to 0, "mResumedCounter" to 0, "mPauseSent" to true, "mStopSent" to true)) {
            ProcessLifecycleOwner::class.java.getDeclaredField(field).apply { isAccessible = true }.set(owner, value)
        }
    }

    /** The events ReporterGroup has handed to its reporters (Leanplum, App Center), as it logs them. */
    private fun reported(): List<String> = ShadowLog.getLogsForTag("ReporterGroup").map { it.msg.removePrefix("Report: AnalyticsEvent") }

    /** ON_CREATE (CreatedTask): analytics start, the first launch reports AppInstall and is counted. */
    @Test
    fun processCreateStartsAnalyticsAndCountsTheLaunch() {
        startHome()
        assertTrue(await { prefs.getInt("KEY_TOTAL_APP_LAUNCHES", 0) == 1 && "(name=AppInstall, params={})" in reported() })
        assertTrue(AppCenter.isConfigured())
    }

    /** ON_START (StartedTask): AppOpened with State Start, and Resume once the app came back from the background. */
    @Test
    fun processStartReportsAppOpened() {
        startHome()
        assertTrue(await { "(name=AppOpened, params={State=Start})" in reported() })
        stopHome()
        home!!.start().resume()
        assertTrue(await { "(name=AppOpened, params={State=Resume})" in reported() })
    }

    /** The signal monitor listens from ON_START to ON_STOP; the level it reads picks the inbox page size (12 messages stored). */
    @Test
    fun signalMonitorFollowsTheProcessAndSizesTheInboxPage() {
        startHome()
        val telephony = shadowOf(application.getSystemService(TelephonyManager::class.java))
        fun signal(level: Int) = telephony.setSignalStrength(object : SignalStrength() { override fun getLevel() = level })
        fun inboxPage() = (runBlocking { application.inboxRepository.fetchMessages(null) } as SuccessState).messages.size
        signal(4)
        assertTrue(await { application.networkConnection.signal.signalLevel == SignalLevel.GOOD })
        assertEquals(12, inboxPage())
        signal(1)
        assertTrue(await { application.networkConnection.signal.signalLevel == SignalLevel.WEAK })
        assertEquals(10, inboxPage())
        stopHome()
        signal(4)
        Thread.sleep(300)
        assertEquals(SignalLevel.WEAK, application.networkConnection.signal.signalLevel)
    }

    private class RecordingHandler : LeanplumFirebaseServiceHandler() {
        val messages = ArrayList<String?>()
        override fun onMessageReceived(remoteMessage: RemoteMessage, context: android.content.Context) { messages.add(remoteMessage.data["lp_message"]) }
    }

    /** The manifest's messaging service passes pushes to Leanplum, unless PREF_KEY_PUSH_ENABLED is false. */
    @Test
    fun pushIsPassedOnUnlessDisabled() {
        startHome()
        val found = application.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(application.packageName), 0)
        assertEquals(CustomLeanplumPushFirebaseMessagingService::class.java.name, found.single().serviceInfo.name)
        val service = Robolectric.setupService(CustomLeanplumPushFirebaseMessagingService::class.java)
        val handler = RecordingHandler()
        service.javaClass.getField("leanplumHandler").apply { isAccessible = true }.set(service, handler)
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").addData("lp_message", "First").build())
        prefs.edit().putBoolean("PREF_KEY_PUSH_ENABLED", false).commit()
        service.onMessageReceived(RemoteMessage.Builder("app@fcm").addData("lp_message", "Second").build())
        assertEquals(listOf("First"), handler.messages)
    }

    /** Responses are stored (network_responses, 30 hours) and answer the same request when the backend refuses it. */
    @Test
    fun responsesAreCachedForOfflineUse() {
        startHome()
        val offers = GlobalContext.get().get<OfferDetailsRepository>()
        val here = GeoPoint(51.5074, -0.1278)
        assertTrue(runBlocking { offers.fetchOfferDetails(5001, here, 50) } is MerchantsOutcome2)
        SQLiteDatabase.openDatabase(application.getDatabasePath("app_database").path, null, 0).use { db ->
            db.rawQuery("SELECT endpoint FROM network_responses", null).use { c -> assertTrue(c.moveToNext() && c.getString(0).contains("/consumer/offers/5001?")) }
        }
        prefs.edit().putString("KEY_ACCESS_KEY", "revoked").commit()
        assertTrue(runBlocking { offers.fetchOfferDetails(5002, here, 50) } is NoOffersCacheOutcome)
        assertTrue(runBlocking { offers.fetchOfferDetails(5001, here, 50) } is MerchantsOutcome2)
    }
}
