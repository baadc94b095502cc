package sortstate

import app.offers.search2.SearchViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import sort.SortUiItem

/** A tapped sort option row, as its row launches it in the view model's scope: that row is checked, the others not. */
class ApplySortCoroutine(
    private val viewModel: SearchViewModel,
    private val item: SortUiItem,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val items = viewModel.items.mapTo(ArrayList()) { SortUiItem(it.title, it.sort == item.sort, it.sort) }
        viewModel.items = items
        viewModel.dispatch(SortOptions(items))
    }
}
