package app.display

import app.offers.OfferDetails2

internal suspend fun voucherLoadCoroutine(
    dependencies: VoucherViewModel,
    data: OfferDetails2,
    id: Int,
    voucherId: Int?,
) {
    val reporter = dependencies.resultSink
    val dataProvider2 = dependencies.voucherRemote
    val type = data.offer
    // Uses description when present and falls back to summary only when description is null.
    val offerText = type.description ?: type.summary
    val category = type.category.name
    val mDetails = data.merchantDetail
    val name = mDetails.name
    // offerName is always sent empty. id and voucherId are reported as outcome and result.
    val analyticsData = dataProvider2.offerRedeemed(
        offerName = "",
        offerCode = offerText,
        category = category,
        merchantName = name,
        merchantId = mDetails.id,
        outcome = id,
        result = voucherId,
    )
    reporter.report(analyticsData)
}
