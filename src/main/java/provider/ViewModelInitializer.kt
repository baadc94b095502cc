package provider

import androidx.fragment.app.Fragment
import app.account3.AccountViewModel
import app.date.DateFormatter
import app.navigation.HomeNavigator
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** Resolves the account form's dependencies from Koin when its lazy is first read; [kind] picks which. */
class ViewModelInitializer(private val fragment: Fragment, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        8 -> fragment.getViewModel<AccountViewModel>()
        9 -> fragment.get<HomeNavigator>()
        10 -> fragment.get<DateFormatter>()
        else -> throw IllegalArgumentException("Unknown dependency $kind")
    }
}
