package tabs

import app.home.HomeTabRestorer
import com.obralix.coupons.ui.home.HomeActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The coroutine HomeActivity launches in onCreate: it restores the inbox tab's badge from the
 * stored unread count (HomeTabRestorer). [completion] is the continuation slot of the compiled
 * suspend lambda; launch passes its own.
 */
class HomeStateObserver(
    private val activity: HomeActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        HomeTabRestorer(activity).restore()
    }
}
