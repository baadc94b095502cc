package app.search.action

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Searches the selected category again from the network (after the search settings changed); nothing while no category is selected.
 * The block the search screen launches in the view model's scope.
 */
class RefreshJob(
    private val viewModel: SearchViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<*>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private fun run() {
        val category = viewModel.analytics.category ?: return
        @Suppress("UNCHECKED_CAST")
        val categories = viewModel.categoriesById as Map<Int, Any>
        val itemId = categories.entries.firstOrNull { it.value == category }?.key ?: return
        viewModel.dispatch(CategoryUpdatedEvent(itemId, category, true))
    }
}
