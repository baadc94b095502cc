package initializer

import androidx.fragment.app.Fragment
import app.navigation.ContactHelper
import app.navigation.HomeNavigator
import org.koin.android.ext.android.get

/** Resolves the help centre's dependencies from Koin when its lazy is first read; [kind] picks which. */
class ViewModelInitializer(private val fragment: Fragment, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        21 -> fragment.get<HomeNavigator>()
        22 -> fragment.get<ContactHelper>()
        else -> throw IllegalArgumentException("Unknown dependency $kind")
    }
}
