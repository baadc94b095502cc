package app.search.state

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine FilterViewModel.refresh launches: copies the pending filters into the applied ones. */
class ApplyFilterMapEntries(
    private val viewModel: FilterViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.applyFilterMapEntries()
    }
}
