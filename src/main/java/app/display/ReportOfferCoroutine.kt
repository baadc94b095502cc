package app.display

import offers.ReportReason
import offers.ReportResult
import offers.ReportStatus
import offers.ReportType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun reportOfferCoroutine(
    dependencies: VoucherViewModel,
    id: Int,
    voucherId: Int,
    offer: ReportReason,
) {
    // Same request as the location report but typed REPORT_OFFER. voucherId is sent as the offer id.
    val offerCheckResult: ReportResult = dependencies.offerApi.sendReport(
        merchantId =
        id,
        offerId =
        voucherId,
        couponInfo =
        ReportType.REPORT_OFFER,
        couponErrorReason =
        offer,
    )
    // The three error statuses collapse into ReportError. Only REPORTED confirms, and any other
    // status leaves the screen unchanged.
    if (offerCheckResult == ReportStatus.NETWORK_ERROR || offerCheckResult == ReportStatus.SERVER_ERROR || offerCheckResult == ReportStatus.UNKNOWN_ERROR)
        dependencies.sendEffect(ReportError.INSTANCE)
    else if (offerCheckResult == ReportStatus.REPORTED)
        dependencies.sendEffect(MerchantReported.INSTANCE)
}

/** The offer report of the voucher screen's report dialogs, as CouponActionFunction launches it in the view model's scope. */
class ReportOfferCoroutine(
    private val viewModel: VoucherViewModel,
    private val merchantId: Int,
    private val offerId: Int,
    private val reason: ReportReason,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = reportOfferCoroutine(viewModel, merchantId, offerId, reason)
}
