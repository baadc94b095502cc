package di

import android.os.Handler
import androidx.activity.ComponentActivity
import app.inbox.InboxStore
import com.obralix.coupons.ui.home.FragmentStackManager
import org.koin.android.ext.android.get

/** Resolves one of the home screen's dependencies from Koin when its lazy is first read; [kind] picks which. */
class ViewModelInitializer(private val activity: ComponentActivity, private val kind: Int) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            23 -> activity.get<InboxStore>()
            24 -> activity.get<FragmentStackManager>()
            25 -> activity.get<Handler>()
            else -> throw IllegalArgumentException("Unknown dependency $kind")
        }
    }
}
