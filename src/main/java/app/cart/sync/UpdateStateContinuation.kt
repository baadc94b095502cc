/*
 * Toggles a merchant through the enable or disable use case and stops with ActionFailed on any
 * non-success result; on success it refetches offers, emits the new state and swaps the auto-renew
 * arrow item for one re-checked against that state.
 */
package app.cart.sync

import app.offers.Merchant2
import app.offers4.ArrowItem
import app.cart.sync.MerchantViewModel
import com.obralix.coupons.R

class UpdateStateContinuation(
    private val viewModel: MerchantViewModel
) {
    suspend fun run(merchant: Merchant2) {
        // enable is the inverse of the current detail flag, so detail true takes the disable path.
        val enable = !merchant.detail
        if (enable) {
            if (viewModel.enableUseCase.execute(merchant) != EnableResult.Success) {
                viewModel.emit(ActionFailed)
                return
            }
        } else {
            if (viewModel.disableUseCase.execute(merchant) != DisableResult.Success) {
                viewModel.emit(ActionFailed)
                return
            }
        }

        // Needs at least one offer, since first() throws on an empty list; branchId is null when
        // branches are null or empty.
        val offerId = merchant.offers.first().id
        val branchId = merchant.branches?.firstOrNull()?.id
        viewModel.fetchOffers(merchant, offerId, branchId, enable)

        viewModel.emit(LoadState(enable))

        // Returns early when no arrow item shows either auto-renew icon.
        val spinner = viewModel.offers.find { (it as? ArrowItem)?.icon?.let { icon ->
            icon == R.drawable.ic_auto_renew || icon == R.drawable.ic_orange_autorenew
        } ?: false } ?: return

        val idx = viewModel.offers.indexOf(spinner)
        if (spinner is ArrowItem) {
            viewModel.offers[idx] = viewModel.offerFilter.checkAvailability(enable, spinner)
            viewModel.emit(ItemChanged(idx, viewModel.offers[idx]))
        }
    }
}
