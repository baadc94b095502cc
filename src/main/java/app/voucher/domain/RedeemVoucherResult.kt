package app.voucher.domain

import app.offers.OfferFlag

/** What VoucherRedeemUseCase.redeem returns to the offer screen. */
sealed class RedeemVoucherResult

sealed class RedeemStatus : RedeemVoucherResult() {
    object NetworkError : RedeemStatus()
    object Empty : RedeemStatus()
    object NotFound : RedeemStatus()
}

data class RedeemedVoucher(val ticket: String, val offerType: OfferFlag) : RedeemVoucherResult()
