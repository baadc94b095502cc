package app.search.state

import com.obralix.coupons.domain.search.model.OfferCategory
import com.obralix.coupons.domain.search.model.OfferFilterType
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The filter screen's first load: the picked filters of each type as the rows' values. */
class DispatchFilterMap(
    private val viewModel: FilterViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dispatchFilterMap()
    }
}

/** The filter screen's reset row: categories reloaded, then the rows' values again. */
class DispatchFilterMapWithRefresh(
    private val viewModel: FilterViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.dispatchFilterMapWithRefresh()
    }
}

/** The category list's load: the sub-categories of [category] for [filterType], the picked ones ticked. */
class OfferCategoryLoadCoroutine(
    private val viewModel: CategoryViewModel,
    private val category: OfferCategory,
    private val filterType: OfferFilterType,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadSubCategories(category, filterType)
    }
}

/** The category list's clear: no filter of [filterType] any more. */
class OfferFilterLoadCoroutine(
    private val viewModel: CategoryViewModel,
    private val filterType: OfferFilterType,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadOfferFilter(filterType)
    }
}

/** The filter rows' values again, from the filters picked so far (back from a category list). */
class ApplyFilterMap(
    private val viewModel: FilterViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.applyFilterMap()
    }
}
