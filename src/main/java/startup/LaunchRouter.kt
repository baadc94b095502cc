package startup

import app.auth2.SessionManager
import app.auth2.SessionRefresh
import com.obralix.coupons.ui.launch.LaunchActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The launch decision, run on LaunchActivity's lifecycle scope: a stored session or preview mode
 * opens Home when a location is known, preview mode without a captured email opens the entry
 * (email capture), and the rest go to the onboarding intro. The launcher then finishes.
 */
class LaunchRouter(
    private val activity: LaunchActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val intent = when (val refresh = (activity.splashLazy.value as SessionManager).refreshIfNeeded()) {
            is SessionRefresh.AlreadyAuthenticated -> LaunchActivity.createLaunchIntent(activity, refresh.isConnected, true)
            is SessionRefresh.Refreshed -> LaunchActivity.createLaunchIntent(activity, refresh.isConnected, refresh.emailCaptured)
            SessionRefresh.NotSignedIn -> LaunchActivity.createLaunchIntent(activity, false, true)
        }
        activity.startActivity(intent)
        activity.finish()
    }
}
