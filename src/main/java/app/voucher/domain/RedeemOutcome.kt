package app.voucher.domain

/** Result of POST redemption: the voucher ticket, or why there is none. */
sealed class RedeemOutcome

object RedeemNetworkError : RedeemOutcome()

sealed class RedeemFailure : RedeemOutcome() {
    object Empty : RedeemFailure()
    object NotFound : RedeemFailure()
    object Unauthorized : RedeemFailure()
    object MembershipExpired : RedeemFailure()
    object NotAvailable : RedeemFailure()
}

data class RedeemSuccess(val ticket: String) : RedeemOutcome()
