package sortstate

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import sort.SortUiItem

/** A tapped sort option row, as its row launches it in the view model's scope. */
class ApplySortCoroutine(
    private val viewModel: SortViewModel,
    private val item: SortUiItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(viewModel.dispatchers.main) { viewModel.onSortSelected?.invoke(item.sort) }
    }
}
