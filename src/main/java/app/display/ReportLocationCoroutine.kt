package app.display

import offers.ReportReason
import offers.ReportResult
import offers.ReportStatus
import offers.ReportType

internal suspend fun reportLocationCoroutine(
    dependencies: VoucherViewModel,
    id: Int,
    voucherId: Int,
    offer: ReportReason,
) {
    // Positional arguments: voucherId fills the merchantId slot of sendReport.
    val result: ReportResult = dependencies.offerApi.sendReport(
        id,
        voucherId,
        ReportType.REPORT_LOCATION,
        offer,
    )
    // Network, server and unknown errors all map to ReportError. Any status other than these and
    // REPORTED sends no effect.
    if (result == ReportStatus.NETWORK_ERROR || result == ReportStatus.SERVER_ERROR || result == ReportStatus.UNKNOWN_ERROR)
        dependencies.sendEffect(ReportError)
    else if (result == ReportStatus.REPORTED)
        dependencies.sendEffect(MerchantReported)
}
