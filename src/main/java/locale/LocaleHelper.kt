package locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** Sets the app's language: the default locale and the configuration of the app's resources. */
class LocaleHelper(private val context: Context) {

    fun setLocale(language: String) {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val resources = context.resources
        val configuration = Configuration(resources.configuration)
        configuration.setLocale(locale)
        @Suppress("DEPRECATION")
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
