/*
 * Passes its arguments unchanged to the view model's resolveVoucher, which consumes the voucher
 * code.
 */
package app.display

import app.offers.OfferFlag

internal suspend fun voucherRetrieveCoroutine(
    dependencies: VoucherViewModel,
    voucherCode: String?,
    type: OfferFlag,
    id: Int,
    voucherId: Int?,
) {
    dependencies.resolveVoucher(voucherCode, type, id, voucherId)
}
