package di

import android.os.Handler
import android.content.ComponentCallbacks
import app.inbox.InboxStore
import app.logging.ErrorReporter
import com.obralix.coupons.ui.home.FragmentStackManager
import org.koin.android.ext.android.get

/**
 * Resolves a dependency of a screen (an activity or a fragment) from Koin when its lazy is first
 * read; [kind] picks which.
 */
class ViewModelInitializer(private val activity: ComponentCallbacks, private val kind: Int) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            11 -> activity.get<ErrorReporter>()
            23 -> activity.get<InboxStore>()
            24 -> activity.get<FragmentStackManager>()
            25 -> activity.get<Handler>()
            else -> throw IllegalArgumentException("Unknown dependency $kind")
        }
    }
}
