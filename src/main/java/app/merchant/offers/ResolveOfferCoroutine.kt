/*
 * Chooses the redemption type and hands redemption to the view model. When no type is given it
 * uses the offer's first type, and an offer with no types throws NoSuchElementException.
 */
package app.merchant.offers

import android.app.Activity
import app.voucher.domain.*
import app.offers.OfferFlag

class ResolveOfferCoroutine(
    private val position: Int,
    private val activity: Activity,
    private val redemptionType: OfferFlag?,
    private val viewModel: OfferDetailsViewModel,
    private val offerCode: Int?
) {

    suspend operator fun invoke() {
        val redeemPosition = position
        val selectedType = redemptionType ?: viewModel.offerDetails.offer.redemptionTypes.first()
        viewModel.redeemOffer(redeemPosition, activity, selectedType, offerCode)
    }
}
