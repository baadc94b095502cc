package app.inject

import androidx.fragment.app.Fragment
import app.email2.EmailInitialisePresenter
import app.logging.ErrorReporter
import app.navigation.HomeNavigator
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** Resolves the change-email screen's dependencies from Koin when its lazy is first read; [kind] picks which. */
class ViewModelInitializer(private val fragment: Fragment, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        2 -> fragment.get<HomeNavigator>()
        3 -> fragment.get<ErrorReporter>()
        4 -> fragment.getViewModel<EmailInitialisePresenter>()
        else -> throw IllegalArgumentException("Unknown dependency $kind")
    }
}
