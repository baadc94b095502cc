package app.cart.sync

import app.offers.Merchant2
import app.offers4.HeaderItem
import app.offers4.LoadingOffer
import com.obralix.coupons.R
import offers.ClientErrorDetails
import offers.ErrorMembershipExpired
import offers.Idle
import offers.Success
import offers.UnknownErrorOutcome

class RemoveItemContinuation(
    private val viewModel: MerchantViewModel,
    private val items: Merchant2,
    private val itemId: Int?
) {

    suspend fun run() {
        // Availability is fetched only with a session; otherwise offers refresh with an empty
        // availability list.
        if (viewModel.cacheStore.hasSession()) {
            val availabilityResult =
                viewModel.offerService.fetchAvailability(items.offers.associate { it.id to it.locations as List<Int>? })
            when (availabilityResult) {
                is Idle,
                is UnknownErrorOutcome,
                is ClientErrorDetails -> {
                    val title = viewModel.resourceProvider.getString(R.string.merchant_loading_failed)
                    // The header is found by its localized title text, so it must equal the
                    // merchant_loading_failed string.
                    val merchantHeaderIndex = viewModel.offers.indexOfFirst { it is HeaderItem && it.title == title }
                    if (merchantHeaderIndex != -1) {
                        val loadingOfferIndex = viewModel.offers.indexOfLast { it is LoadingOffer }.takeIf { it > -1 } ?: merchantHeaderIndex
                        // Drop everything from the header up to the last loading placeholder
                        repeat((merchantHeaderIndex..loadingOfferIndex).count()) {
                            // Removing at the same index repeatedly works because each removal
                            // shifts later items left; header 3, placeholder 6 removes indices 3,
                            // 4, 5 and 6.
                            viewModel.offers.removeAt(merchantHeaderIndex)
                        }

                        viewModel.emitListChange(ItemsRemoved(merchantHeaderIndex..loadingOfferIndex))
                    }

                    // Reached for every failure outcome, even when no header was found.
                    MerchantViewModel.showLoadError(viewModel)
                }
                is ErrorMembershipExpired -> {
                    viewModel.refreshOffers(items, itemId, availabilityResult.list, true)
                }
                is Success -> {
                    viewModel.refreshOffers(items, itemId, availabilityResult.list, false)
                }
            }
        } else {
            viewModel.refreshOffers(items, itemId, listOf(), false)
        }
    }
}
