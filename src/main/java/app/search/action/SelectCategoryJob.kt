package app.search.action

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Selects the category of the tab [itemId]: the results load it (from the network when [forceFetchDataFromNetwork]) and the toolbar shows its name.
 * The block the search screen launches in the view model's scope.
 */
class SelectCategoryJob(
    private val viewModel: SearchViewModel,
    private val itemId: Int,
    private val forceFetchDataFromNetwork: Boolean,
    @Suppress("UNUSED_PARAMETER") unused: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<*>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    private fun run() {
        val category = viewModel.categoriesById[itemId] as com.obralix.coupons.domain.search.model.OfferCategory? ?: return
        viewModel.analytics.category = category
        viewModel.dispatch(CategoryUpdatedEvent(itemId, category, forceFetchDataFromNetwork))
        viewModel.dispatch(UpdateToolbarTitleAction(category.key))
    }
}
