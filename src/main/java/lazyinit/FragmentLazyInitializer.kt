package lazyinit

import androidx.fragment.app.Fragment
import app.location.settings.SavingsLocationViewModel
import app.search.state.FilterViewModel
import backstack.BackstackManager
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** Resolves the filter and location settings screens' dependencies from Koin when its lazy is first read; [kind] picks which. */
class FragmentLazyInitializer(private val fragment: Fragment, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        6 -> fragment.get<FilterViewModel>()
        10 -> fragment.get<BackstackManager>()
        11 -> fragment.getViewModel<SavingsLocationViewModel>()
        else -> throw IllegalArgumentException("Unknown dependency $kind")
    }
}
