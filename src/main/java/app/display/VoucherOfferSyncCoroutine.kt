package app.display

import app.merchants.model.SaveMerchantResult
import app.merchants.model.UpdateMerchantResult
import app.offers4.ArrowItem
import app.search2.MerchantLookup

internal suspend fun voucherOfferSyncCoroutine(
    dependencies: VoucherViewModel,
    id: Int,
    voucherId: Int?,
) {
    val lookup = dependencies.slotChecker.findMerchant(id)
    // Found continues. NotFound is logged and the sync stops. Any other lookup result throws.
    if (lookup !is MerchantLookup.Found) {
        if (lookup != MerchantLookup.NotFound) {
            throw NoWhenBranchMatchedException()
        }
        dependencies.logger.log(OfferLogTag, "Cannot find offer $id", null)
        return
    }
    val offer = lookup.offer
    // Not yet subscribed: save it, otherwise update the existing subscription.
    val shouldSave = !offer.isSubscribed
    // A failed save or a failed update sends OfferUpdateFailed and returns before the list item
    // and analytics steps.
    if (shouldSave) {
        if (dependencies.offerChecker.saveMerchant(offer) != SaveMerchantResult.Saved) {
            dependencies.sendEvent(OfferUpdateFailed)
            return
        }
    } else if (dependencies.offerLoader.updateMerchant(offer) != UpdateMerchantResult.Updated) {
        dependencies.sendEvent(OfferUpdateFailed)
        return
    }
    // indexOfFirst returns -1 when neither arrow icon is in offers. getOrNull(-1) then yields
    // null, so no item update is sent.
    val signupPosition = dependencies.offers.indexOfFirst { item ->
        item is ArrowItem && item.icon == R.drawable.ic_arrow_load_offers_list ||
                (item as? ArrowItem)?.icon == R.drawable.ic_arrow_load_more_offers_list
    }
    val promo = dependencies.offers.getOrNull(signupPosition) as? ArrowItem
    if (promo != null) {
        val item = dependencies.resultRouter.build(shouldSave, promo)
        dependencies.sendEvent(OfferItemUpdated(signupPosition, item))
    }
    // Runs after every successful save or update, even when no arrow item was found.
    dependencies.publishVoucherResult(offer, id, voucherId, shouldSave)
}
