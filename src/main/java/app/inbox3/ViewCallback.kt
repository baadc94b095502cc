package app.inbox3

import androidx.fragment.app.Fragment
import app.auth.LoginPresenter
import app.home.HomeNavigator
import app.navigation.AppNavigator
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** Resolves a screen's view model or navigator from Koin when its lazy is first read; [kind] picks which. */
class ViewCallback(private val fragment: Fragment, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        14 -> fragment.get<HomeNavigator>()
        15 -> fragment.get<AppNavigator>()
        16 -> fragment.getViewModel<LoginPresenter>()
        else -> throw IllegalArgumentException("Unknown dependency $kind")
    }
}
