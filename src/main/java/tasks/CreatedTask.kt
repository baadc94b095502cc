package tasks

import app.tracking.AppInstallTracker
import com.obralix.coupons.EntertainmentApplication
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The start-up work on the process's ON_CREATE: analytics, the install event, the launch count, the inbox. */
class CreatedTask(
    private val application: EntertainmentApplication,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        AppInstallTracker(application).track()
    }
}
