/*
 * Builds a SettingsViewModel over the network stack from StubBackendTest and reads the rows it
 * publishes after refresh(). It does this three times: signed out, as a member, and as a lapsed
 * member. rows() builds a new view model on each call, so each result reflects the tokens stored
 * by the latest login(). kinds() drops arrow and toggle rows, so the lists compare only banners,
 * titles, logout and version rows.
 */
package app.settings2

import app.testing.LocationStores
import accountstate.AccountStateStore
import accountstate.PreviewManager
import analytics.reporting.AnalyticsEventFactory
import analytics.reporting.ReporterGroup
import android.app.Application
import android.os.Handler
import android.os.Looper
import app.account.AccountInfoRepository
import app.account.AppPreferenceUpdater
import app.auth3.SessionChecker
import app.coroutine8.MembershipStatusFetcher
import app.date.DateFormatter
import app.flow.DispatcherProvider
import app.preferences.PreferenceFlags
import app.preferences.SessionHolder
import app.prefs.PreferenceStore
import app.resources.ResourceProvider
import app.settings.OfferPreferences
import app.settings.PrintOffersPreference
import app.testing.StubBackendTest
import offers.CacheHolder
import offers.OfferRepositoryHolder
import offers.storage.PreferencesHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import settings.SettingsItem
import settings.SignalSource
import settings.TitleSettingsItem

/** The settings hub: the rows the screen gets from refresh() for a previewing, a member and a lapsed account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsRowsTest : StubBackendTest() {
    private fun rows(): List<SettingsItem> {
        val prefs = PreferenceStore(context)
        val print = PrintOffersPreference(PreferencesHolder(prefs))
        val sessions = SessionChecker(keys)
        val store = LocationStores(context, logger).store
        val viewModel = SettingsViewModel(
            ResourceProvider(context), sessions, AccountInfoRepository(requester, logger, factory, SessionHolder(), gson),
            MembershipStatusFetcher(sessions, requester, factory, gson, logger), AccountStateStore(prefs), CacheHolder(print),
            OfferRepositoryHolder(print), AppPreferenceUpdater(requester, factory, sessions, logger), PreviewManager(prefs), VersionInfo(context),
            AnalyticsEventFactory(PreferenceFlags(prefs), keys, OfferPreferences(null, null), print, store, SessionHolder(), DateFormatter(logger)),
            ReporterGroup(ArrayList(), logger), DispatcherProvider(), logger, Handler(Looper.getMainLooper()),
        )
        // refresh() delivers its state later through the main looper, so the loop below waits and
        // idles the looper until a state appears.
        viewModel.refresh()
        // Waits at most 10 seconds, idling every 10 ms. If no state arrives in time, the cast
        // below fails on null.
        val deadline = System.currentTimeMillis() + 10_000
        while (viewModel.state.value == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Only the list is cast; the element type of items is not checked here.
        @Suppress("UNCHECKED_CAST")
        return (viewModel.state.value as ItemsInitialised).items as List<SettingsItem>
    }

    private fun kinds(rows: List<SettingsItem>) = rows.map { it.type }.filter { it != SignalSource.ARROW_ITEM && it != SignalSource.TOGGLE }

    @Test
    fun rowsFollowTheSessionAndTheMembership() {
        // Previewing without an account: the log-in / buy / activate row, no account rows, no logout.
        val previewing = rows()
        assertEquals(listOf(SignalSource.NOT_LOGGED_IN, SignalSource.TITLE, SignalSource.TITLE, SignalSource.APP_VERSION), kinds(previewing))

        login("member@example.com")
        // login() replaced the tokens before this call, so the new view model loads the member's
        // account from the server.
        val member = rows()
        assertEquals(listOf(SignalSource.TITLE, SignalSource.TITLE, SignalSource.TITLE, SignalSource.TITLE, SignalSource.LOGOUT, SignalSource.APP_VERSION), kinds(member))
        // The first title row carries the account's name as the server returns it for this login.
        assertEquals("Sam", (member.first() as TitleSettingsItem).text)

        // An expired membership puts the buy / activate banner first.
        login("lapsed@example.com")
        // Only the first row is checked; the lapsed account's remaining rows are not compared.
        assertEquals(SignalSource.EXPIRED_MEMBERSHIP, rows().first().type)
    }
}
