package C2

import androidx.fragment.app.Fragment
import app.logging.ErrorReporter
import app.locale.picker.LocalesPresenter
import app.messages.MessageDispatcher
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel

/** Resolves the inbox and language screens's dependencies from Koin when its lazy is first read; [kind] picks which. */
class ViewModelInitializer(private val fragment: Fragment, private val kind: Int) : () -> Any {

    override fun invoke(): Any = when (kind) {
        28 -> fragment.get<ErrorReporter>()
        29 -> fragment.getViewModel<MessageDispatcher>()
        30 -> fragment.getViewModel<LocalesPresenter>()
        else -> throw IllegalArgumentException("Unknown dependency $kind")
    }
}
