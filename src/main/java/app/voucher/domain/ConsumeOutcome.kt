/*
 * Because the class is sealed, a when over these results can be exhaustive; only success carries
 * data, and the other three results are singletons.
 */
package app.voucher.domain

import com.obralix.coupons.domain.voucher.model.VoucherDetails

/** Result of GET voucher. */
sealed class ConsumeOutcome

object ConsumeNetworkError : ConsumeOutcome()

sealed class ConsumeFailure : ConsumeOutcome() {
    object Empty : ConsumeFailure()
    object NotFound : ConsumeFailure()
}

data class ConsumeSuccess(val details: VoucherDetails) : ConsumeOutcome()
