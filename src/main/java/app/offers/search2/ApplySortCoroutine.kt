package app.offers.search2

import app.offers.MeasureType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The applied [sort], as the sort screen's apply button launches it in the view model's scope: its listing-sort event goes out. */
class ApplySortCoroutine(
    private val viewModel: SearchViewModel,
    private val sort: MeasureType,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        OfferCategoryLoader(viewModel, sort).load()
    }
}
