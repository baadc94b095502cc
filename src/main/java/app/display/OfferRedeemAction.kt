/*
 * Builds a VoucherRequest from the coupon id and an offer's merchant and title, then sends it
 * through the pending cache. When share data comes back, it sends a Share with a localized message
 * naming the merchant.
 */
package app.display

import app.offers.OfferDetails2
import app.sharing.ShareDataReceived
import com.obralix.coupons.R

internal class OfferRedeemAction(
    private val repository: VoucherViewModel,
    private val couponId: Int
) {
    suspend operator fun invoke(item: OfferDetails2) {
        val request = VoucherRequest(
            voucherId = couponId.toString(),
            merchantName = item.merchantDetail.name,
            merchantId = item.merchantDetail.id,
            couponTitle = item.title,
            merchantLogoUrl = item.merchantDetail.logoAsset?.uri
        )
        val result = repository.pendingCache.request(request)
        // Results other than ShareDataReceived are ignored.
        when (result) {
            is ShareDataReceived -> {
                val shareMessage = repository.stateHolder.getString(R.string.share_message, item.merchantDetail.name)
                repository.send(Share(shareMessage, result.shareData))
            }
        }
    }
}
