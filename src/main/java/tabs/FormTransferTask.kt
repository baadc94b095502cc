package tabs

import analytics.reporting.FaqCategory
import app.home.TabLoader
import com.obralix.coupons.ui.home.FragmentStackManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine HomeActivity launches when the user picks another tab from a screen that names
 * its [form]: it reports the tab picked from that screen (TabLoader). [completion] is the
 * continuation slot of the compiled suspend lambda; launch passes its own.
 */
class FormTransferTask(
    private val manager: FragmentStackManager,
    private val tab: FragmentStackManager.Tab,
    private val form: FaqCategory,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        TabLoader(manager, tab, form).load()
    }
}
