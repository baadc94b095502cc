package filterstate

import app.search.state.CategoryViewModel
import app.search.state.applySelectedCategories
import com.obralix.coupons.domain.search.model.OfferFilterType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A tapped filter row's apply step, as the row launches it in the category list's view model scope:
 * the codes of the rows left selected become the filters of that type that the search applies
 * (the store OfferSearchRepository reads).
 */
class ApplyFiltersCoroutine(
    private val viewModel: CategoryViewModel,
    private val filterType: OfferFilterType,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.applySelectedCategories(filterType)
    }
}
