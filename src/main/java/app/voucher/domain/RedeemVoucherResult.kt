package app.voucher.domain

import app.offers.OfferFlag

/** What VoucherRedeemUseCase.redeem returns to the offer screen. */
sealed class RedeemVoucherResult

sealed class RedeemStatus : RedeemVoucherResult() {
    object NetworkError : RedeemStatus()
    object Empty : RedeemStatus()
    object NotFound : RedeemStatus()
    /** 401: the session is gone; the offer screen logs out. */
    object Unauthorized : RedeemStatus()
    /** 402: no active membership; the offer screen opens the membership purchase instead. */
    object Retry : RedeemStatus()
    /** The offer is not available any more, e.g. its redemption limit is reached (the redeemer does not tell 409 apart yet). */
    object Redeemed : RedeemStatus()
}

data class RedeemedVoucher(val ticket: String, val offerType: OfferFlag) : RedeemVoucherResult()
