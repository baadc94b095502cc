package app.offers.search3

import app.ui.model.MerchantUi
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A tap on a merchant's row: its merchant is kept for the merchant screen (OffersViewModel.keepMerchant).
 * The block a row's click listener launches in the view model's scope.
 */
class ResolveListContinuation(
    private val viewModel: OffersViewModel,
    private val item: MerchantUi,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : (CoroutineScope, Continuation<*>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        suspend { viewModel.keepMerchant(item) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}
