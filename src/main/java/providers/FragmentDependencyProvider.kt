package providers

import androidx.fragment.app.Fragment
import app.navigation.AppNavigator
import app.preview.PreviewViewModel
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** Resolves a screen's dependency from Koin when its lazy is first read; [kind] picks which. */
class FragmentDependencyProvider(private val fragment: Fragment, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        20 -> fragment.get<AppNavigator>()
        21 -> fragment.getViewModel<PreviewViewModel>()
        else -> throw IllegalArgumentException("Unknown dependency $kind")
    }
}
