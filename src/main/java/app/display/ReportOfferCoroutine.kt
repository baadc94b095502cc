package app.display

import offers.ReportReason
import offers.ReportResult
import offers.ReportStatus
import offers.ReportType

internal suspend fun reportOfferCoroutine(
    dependencies: VoucherViewModel,
    id: Int,
    voucherId: Int,
    offer: ReportReason,
) {
    // Same request as the location report but typed REPORT_OFFER. voucherId is sent as merchantId.
    val offerCheckResult: ReportResult = dependencies.offerApi.sendReport(
        offerId =
        id,
        merchantId =
        voucherId,
        offerFlag =
        ReportType.REPORT_OFFER,
        reason =
        offer,
    )
    // The three error statuses collapse into ReportError. Only REPORTED confirms, and any other
    // status leaves the screen unchanged.
    if (offerCheckResult == ReportStatus.NETWORK_ERROR || offerCheckResult == ReportStatus.SERVER_ERROR || offerCheckResult == ReportStatus.UNKNOWN_ERROR)
        dependencies.sendEffect(ReportError)
    else if (offerCheckResult == ReportStatus.REPORTED)
        dependencies.sendEffect(MerchantReported)
}
