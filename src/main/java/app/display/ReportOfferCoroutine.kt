package app.display

import offers.CouponErrorReason
import offers.SubCategoryKinds
import offers.CouponInfo

internal suspend fun reportOfferCoroutine(
    dependencies: VoucherViewModel,
    id: Int,
    voucherId: Int,
    offer: CouponErrorReason,
) {
    // Same request as the location report but typed REPORT_OFFER. voucherId is sent as the offer.
    val offerCheckResult: SubCategoryKinds = dependencies.offerApi.sendReport(
        merchantId =
        id,
        offerId =
        voucherId,
        couponInfo =
        CouponInfo.REPORT_OFFER,
        couponErrorReason =
        offer,
    )
    // The three error statuses collapse into ReportError. Only FOURTH (sent) confirms, and any other
    // status leaves the screen unchanged.
    if (offerCheckResult == SubCategoryKinds.FIRST || offerCheckResult == SubCategoryKinds.SECOND || offerCheckResult == SubCategoryKinds.THIRD)
        dependencies.sendEffect(ReportError.INSTANCE)
    else if (offerCheckResult == SubCategoryKinds.FOURTH)
        dependencies.sendEffect(MerchantReported.INSTANCE)
}
