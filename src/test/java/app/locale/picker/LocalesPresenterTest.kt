package app.locale.picker

import android.app.Application
import android.os.Handler
import android.os.Looper
import app.device.DeviceInfo
import app.locale.LocaleUiItem
import app.locale2.LanguageResolver
import app.locale3.LocaleSettings
import app.prefs.PreferenceStore
import app.query.QueryHolder
import app.resources.ResourceProvider
import localedata.LocaleStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

/** Change language (issue 16): the rows come from the language arrays, the picked one (PREF_KEY_CACHED_LOCALE) is flagged. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LocalesPresenterTest {
    @Test
    fun pickedLanguageIsStoredAndFlagged() {
        val context = RuntimeEnvironment.getApplication()
        val prefs = PreferenceStore(context)
        val resolver = LanguageResolver(QueryHolder(LocaleSettings(Locale.ENGLISH, prefs)), DeviceInfo(28))
        val presenter = LocalesPresenter(LocaleStore(prefs), resolver, ResourceProvider(context), Handler(Looper.getMainLooper()))
        presenter.refresh()
        shadowOf(Looper.getMainLooper()).idle()
        var rows = (presenter.state.value as LocalesReceived).localeUiItems.map { it as LocaleUiItem }
        assertEquals(listOf("en" to true, "es" to false), rows.map { it.code to it.isSelected })

        presenter.repository.setLocale("es")
        assertEquals("es", prefs.getString2("PREF_KEY_CACHED_LOCALE", null))
        presenter.refresh()
        shadowOf(Looper.getMainLooper()).idle()
        rows = (presenter.state.value as LocalesReceived).localeUiItems.map { it as LocaleUiItem }
        assertEquals(listOf("English" to false, "Español" to true), rows.map { it.title to it.isSelected })
    }
}
