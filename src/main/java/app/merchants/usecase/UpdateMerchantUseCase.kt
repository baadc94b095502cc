/*
 * Updating writes the merchant unchanged to the repository source. It gives the merchant
 * repository a copy made with the boolean argument false, then returns Updated.
 */
package app.merchants.usecase

import app.merchants.result.MerchantUpdateResult
import app.merchants.result.Updated
import app.offers.Merchant2
import app.saved.RallaLiaRepository
import app.settings.MerchantRepository

class UpdateMerchantUseCase(
    private val rallaLiaRepository: RallaLiaRepository,
    private val merchantsRepository: MerchantRepository,
) {

    suspend fun updateMerchant(merchant: Merchant2): MerchantUpdateResult {
        rallaLiaRepository.source.updateMerchant(merchant)
        merchantsRepository.updateMerchant(Merchant2.copy(merchant, null, null, false, 6))

        return Updated
    }
}
