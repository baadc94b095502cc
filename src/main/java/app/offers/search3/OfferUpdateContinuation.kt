package app.offers.search3

import app.ui.model.MerchantUi
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The save icon of a merchant's row in a search: saves it or takes it off the saved ones (OffersViewModel.toggleSaved).
 * The block a row's click listener launches in the view model's scope.
 */
class OfferUpdateContinuation(
    private val viewModel: OffersViewModel,
    private val item: MerchantUi,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<*>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        suspend { viewModel.toggleSaved(item) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
