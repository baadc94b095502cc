package app.offers.search3

import app.ui.model.MerchantUi
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The save icon of a saved merchant's row: the merchant is taken off the saved ones (OffersViewModel.removeSaved).
 * The block a row's click listener launches in the view model's scope.
 */
class FindIndexContinuation(
    private val viewModel: OffersViewModel,
    private val item: MerchantUi,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<*>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        suspend { viewModel.removeSaved(item) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
