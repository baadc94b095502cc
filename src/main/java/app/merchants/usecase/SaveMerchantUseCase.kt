/*
 * Saving copies the merchant with the boolean argument true, where UpdateMerchantUseCase passes
 * false. It writes that copy first to the repository source and then to the merchant repository,
 * and returns Saved once both calls return.
 */
package app.merchants.usecase

import app.merchants.result.MerchantSaveResult
import app.merchants.result.Saved
import app.offers.Merchant2
import app.saved.RallaLiaRepository
import app.settings.MerchantRepository

/** Marks a merchant as saved. */
interface SaveMerchantUseCase {
    suspend fun saveMerchant(merchant: Merchant2): MerchantSaveResult
}

data class SaveMerchantUseCaseImpl(
    private val rallaLiaRepository: RallaLiaRepository,
    private val merchantsRepository: MerchantRepository,
) : SaveMerchantUseCase {

    override suspend fun saveMerchant(merchant: Merchant2): MerchantSaveResult {
        val savedMerchant: Merchant2 = Merchant2.copy(
            merchant, null, null, true, 6
        )

        rallaLiaRepository.source.saveMerchant(savedMerchant)

        merchantsRepository.updateMerchant(savedMerchant)

        return Saved
    }
}
