/*
 * Reads every merchant from the repository's source and sorts the list with a MerchantComparator.
 * A non-empty list is wrapped as MerchantsLoaded, and an empty one becomes MerchantsEmpty.
 */
package app.merchants.usecase

import app.merchants.result.MerchantsEmpty
import app.merchants.result.MerchantsLoaded
import app.merchants.result.MerchantsResult
import app.merchants.sort.MerchantComparator
import app.offers.Merchant2
import app.saved.RallaLiaRepository

class GetMerchantsUseCase(
    private val rallaLiaRepository: RallaLiaRepository,
) {

    suspend fun fetchMerchants(): MerchantsResult {
        val merchants: List<Merchant2> =
            rallaLiaRepository.source.getMerchants().sortedWith(MerchantComparator(5))

        return if (merchants.isNotEmpty()) {
            MerchantsLoaded(merchants)
        } else {
            MerchantsEmpty
        }
    }
}
