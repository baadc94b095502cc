package app.viewmodel

import androidx.fragment.app.Fragment
import app.navigation.HomeNavigator
import org.koin.android.ext.android.get

/** Resolves the FAQ and web page screens' navigator from Koin when the lazy is first read (kinds 26, 27). */
class ViewModelInitializer(private val fragment: Fragment, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        26, 27 -> fragment.get<HomeNavigator>()
        else -> throw IllegalArgumentException("Unknown dependency $kind")
    }
}
