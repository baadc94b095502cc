package app.coroutine6

import android.os.Handler
import app.flow.DispatcherProvider
import app.logging.ErrorReporter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs the app's background work in the app-wide scope: [resume] moves to the io dispatcher, logs
 * the step under [TagHolder.TAG] and hands back to the main thread's handler.
 */
class CoroutineRunner(
    private val scope: CoroutineScope,
    private val dispatchers: DispatcherProvider,
    private val handler: Handler,
    private val logger: ErrorReporter,
) {
    suspend fun resume(label: String?) {
        withContext(dispatchers.io) {
            logger.logTag(TagHolder.TAG, "Resume ${label ?: "work"}")
        }
        handler.post { scope.launch { logger.logTag(TagHolder.TAG, "Resumed ${label ?: "work"}") } }
    }
}
