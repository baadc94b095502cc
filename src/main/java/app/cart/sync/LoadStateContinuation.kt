/*
 * Emits a LoadState carrying the merchant's detail flag, then asks the view model to load that
 * merchant's offers.
 */
package app.cart.sync

import app.offers.Merchant2
import app.cart.sync.MerchantViewModel

class LoadStateContinuation(
    private val viewModel: MerchantViewModel
) {
    suspend fun run(merchant: Merchant2) {
        viewModel.emit(LoadState(merchant.detail))
        viewModel.loadMerchantOffers(merchant, null)
    }
}
