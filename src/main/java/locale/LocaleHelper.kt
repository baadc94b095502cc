package locale

import android.content.Context
import android.content.res.Configuration
import app.prefs.PreferenceStore
import java.util.Locale

/**
 * Sets the app's language: the default locale and the configuration of the app's resources. The
 * language the user picked (PREF_KEY_CACHED_LOCALE) wins; the one asked for is the default when
 * none was picked.
 */
class LocaleHelper(private val context: Context, private val preferences: PreferenceStore) {

    fun setLocale(language: String) {
        val locale = Locale(preferences.getString2("PREF_KEY_CACHED_LOCALE", null) ?: language)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
