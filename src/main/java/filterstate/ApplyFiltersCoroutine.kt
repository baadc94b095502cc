package filterstate

import app.search.state.FilterViewModel
import com.obralix.coupons.domain.search.model.OfferFilterType
import filteritems.FilterItem
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A tapped filter row's apply step, as the row launches it in the filter view model's scope: the
 * codes of the rows left selected become the filters of that type that the search applies
 * (the store OfferSearchRepository reads, as CategoryViewModel.applySelectedCategories writes it).
 */
class ApplyFiltersCoroutine(
    private val viewModel: FilterViewModel,
    private val filterType: OfferFilterType,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val codes = viewModel.items.filterIsInstance<FilterItem>().filter { it.selected }.map { it.code }
        viewModel.stats.filterOffers(false, filterType, codes)
    }
}
