/*
 * Fetches the merchant's offers with radius preferred and calls the collector only when the result
 * is a found state with a non-null merchant.
 */
package allalio

import app.offers.Merchant2
import app.search2.MerchantFoundState

internal suspend fun SyncSource.fetchResult(
    merchantId: Int,
    collector: suspend (Merchant2) -> Unit,
) {
    val result = merchantsRepository.fetchOffers(
        merchantId = merchantId,
        radiusPreferred = true,
    )

    (result as? MerchantFoundState)?.merchant?.let { collector(it) }
}
