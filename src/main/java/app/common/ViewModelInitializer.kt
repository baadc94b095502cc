package app.common

import androidx.fragment.app.Fragment
import app.logging.ErrorReporter
import app.navigation.HomeNavigator
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ui.social.ChangeCredentialsViewModel

/** Resolves the change-password screen's dependencies from Koin when its lazy is first read; [kind] picks which. */
class ViewModelInitializer(private val fragment: Fragment, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        5 -> fragment.get<HomeNavigator>()
        6 -> fragment.get<ErrorReporter>()
        7 -> fragment.getViewModel<ChangeCredentialsViewModel>()
        else -> throw IllegalArgumentException("Unknown dependency $kind")
    }
}
