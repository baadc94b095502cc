package app.flow

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine dispatchers the view models and repositories launch on: [io] (also reached as
 * [dispatcher], [background] and [context]) for network, disk and other background work, [main] for the UI.
 */
class DispatcherProvider @JvmOverloads constructor(
    @JvmField val io: CoroutineDispatcher = Dispatchers.IO,
    @JvmField val main: CoroutineDispatcher = Dispatchers.Main,
) {
    @JvmField
    val dispatcher: CoroutineDispatcher = io

    /** The filter screens launch their loads on this one. */
    @JvmField
    val background: CoroutineDispatcher = io

    @JvmField
    val context: CoroutineDispatcher = io
}
