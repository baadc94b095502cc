package app.display

import offers.ReportReason
import offers.ReportResult
import offers.ReportStatus
import offers.ReportType
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun reportLocationCoroutine(
    dependencies: VoucherViewModel,
    id: Int,
    voucherId: Int,
    offer: ReportReason,
) {
    // Positional arguments: voucherId (the location id) fills the offerId slot of sendReport.
    val result: ReportResult = dependencies.offerApi.sendReport(
        id,
        voucherId,
        ReportType.REPORT_LOCATION,
        offer,
    )
    // Network, server and unknown errors all map to ReportError. Any status other than these and
    // REPORTED sends no effect.
    if (result == ReportStatus.NETWORK_ERROR || result == ReportStatus.SERVER_ERROR || result == ReportStatus.UNKNOWN_ERROR)
        dependencies.sendEffect(ReportError.INSTANCE)
    else if (result == ReportStatus.REPORTED)
        dependencies.sendEffect(MerchantReported.INSTANCE)
}

/** The location report of the voucher screen's report dialogs, as CouponActionFunction launches it in the view model's scope. */
class ReportLocationCoroutine(
    private val viewModel: VoucherViewModel,
    private val merchantId: Int,
    private val locationId: Int,
    private val reason: ReportReason,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = reportLocationCoroutine(viewModel, merchantId, locationId, reason)
}
