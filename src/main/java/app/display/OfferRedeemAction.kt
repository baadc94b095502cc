package app.display

import app.offers.OfferDetails2
import app.sharing.ShareDataReceived
import com.obralix.coupons.R
import shares.OfferShare

internal class OfferRedeemAction(
    private val repository: VoucherViewModel,
    private val couponId: Int
) {
    suspend operator fun invoke(item: OfferDetails2) {
        // couponId is the shared offer; the link carries the merchant and the offer's location.
        val request = OfferShare(
            numericId = item.merchantDetail.id,
            name = item.title,
            extraOne = couponId,
            extraTwo = item.location?.id,
        )
        val result = repository.pendingCache.buildShareContent(request)
        // Only a ShareDataReceived result triggers a share; any other result is ignored.
        when (result) {
            is ShareDataReceived -> {
                val shareMessage = repository.stateHolder.getString(R.string.share_message, item.merchantDetail.name)
                repository.send(Share(shareMessage, result.shareData))
            }
        }
    }
}
