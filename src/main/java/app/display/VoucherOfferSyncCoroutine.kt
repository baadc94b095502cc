/*
 * Saves the merchant of an offer if it is not saved yet, and otherwise updates it. It then
 * rebuilds the save row in the view model's offers list and publishes offer-saved analytics. A
 * missing merchant or a failed write stops the run early.
 */
package app.display

import app.merchants.result.Saved
import app.merchants.result.Updated
import app.offers4.ArrowItem
import app.search2.MerchantFound
import app.search2.NoMerchantFound
import com.obralix.coupons.R

internal suspend fun voucherOfferSyncCoroutine(
    dependencies: VoucherViewModel,
    id: Int,
    voucherId: Int?,
) {
    val lookup = dependencies.slotChecker.findMerchant(id)
    if (lookup !is MerchantFound) {
        if (lookup != NoMerchantFound.instance) {
            // A lookup result that is neither found nor the not-found instance is thrown as an
            // unmatched case.
            throw NoWhenBranchMatchedException()
        }
        dependencies.logger.recordError(ScreenConstants.TAG, "Cannot find offer $id", null)
        return
    }
    val offer = lookup.merchant
    // Not yet subscribed: save it, otherwise update the existing subscription.
    val shouldSave = !offer.isSaved
    // A failed save or a failed update sends SaveToggleError and returns before the list item
    // and analytics steps.
    if (shouldSave) {
        if (dependencies.offerChecker.saveMerchant(offer) != Saved) {
            dependencies.emit(SaveToggleError.INSTANCE)
            return
        }
    } else if (dependencies.offerLoader.updateMerchant(offer) != Updated) {
        dependencies.emit(SaveToggleError.INSTANCE)
        return
    }
    // Finds the first ArrowItem showing either the saved or the save icon, or -1 when there is
    // none.
    val signupPosition = dependencies.offers.indexOfFirst { item ->
        item is ArrowItem && item.icon == R.drawable.ic_merchant_saved ||
                (item as? ArrowItem)?.icon == R.drawable.ic_merchant_save
    }
    // getOrNull turns -1 into null, so no row update is emitted when there is no such item.
    val promo = dependencies.offers.getOrNull(signupPosition) as? ArrowItem
    if (promo != null) {
        val item = dependencies.resultRouter.build(shouldSave, promo)
        dependencies.emit(UpdatedMerchantUiItem(signupPosition, item))
    }
    dependencies.publishVoucherResult(offer, id, voucherId, shouldSave)
}
