package app.display

import offers.CouponErrorReason
import offers.SubCategoryKinds
import offers.CouponInfo

internal suspend fun reportLocationCoroutine(
    dependencies: VoucherViewModel,
    id: Int,
    voucherId: Int,
    offer: CouponErrorReason,
) {
    // Positional arguments: id fills the merchantId slot of sendReport, voucherId the reported location.
    val result: SubCategoryKinds = dependencies.offerApi.sendReport(
        id,
        voucherId,
        CouponInfo.REPORT_LOCATION,
        offer,
    )
    // Network, server and unknown errors all map to ReportError. Any status other than these and
    // REPORTED sends no effect.
    if (result == SubCategoryKinds.FIRST || result == SubCategoryKinds.SECOND || result == SubCategoryKinds.THIRD)
        dependencies.sendEffect(ReportError.INSTANCE)
    else if (result == SubCategoryKinds.FOURTH)
        dependencies.sendEffect(MerchantReported.INSTANCE)
}
