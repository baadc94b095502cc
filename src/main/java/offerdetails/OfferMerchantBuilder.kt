package offerdetails

import app.merchant.OfferActionsBuilder
import app.offers4.ArrowItem

/**
 * Builder handed to the offer and voucher view models by their Koin definitions (ViewModelInitializers).
 * The offer detail view model keeps it without calling it; the voucher screen's save toggle
 * (voucherOfferSyncCoroutine) has it rebuild the save-merchant row.
 */
class OfferMerchantBuilder(private val actions: OfferActionsBuilder) {

    /** The save-merchant row of [item]'s merchant for the merchant now [saved] or not, as OfferActionsBuilder makes it. */
    fun build(saved: Boolean, item: ArrowItem): ArrowItem =
        ArrayList<Any>().also { actions.addSaveMerchantAction(item.merchantId, it, saved) }.single() as ArrowItem
}
