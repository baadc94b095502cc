package tasks

import app.tracking.AppOpenedTracker
import com.obralix.coupons.EntertainmentApplication
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The work on each ON_START of the process: the location update and the AppOpened event. */
class StartedTask(
    private val application: EntertainmentApplication,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AppOpenedTracker(application).track()
    }
}
