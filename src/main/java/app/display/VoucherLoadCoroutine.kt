/*
 * Builds an offer-redeemed analytics event from loaded offer and merchant details and sends it
 * through the view model's reporter group.
 */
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
    // Falls back to the summary when the offer has no description.
    val offerText = type.description ?: type.summary
    // The classification's enum name is sent as the offer type.
    val category = type.classification.name
    val mDetails = data.merchantDetail
    val name = mDetails.name
    // The discount amount is always sent empty. voucherId is reported as the location.
    val analyticsData = dataProvider2.offerRedeemed(
        offerText = offerText,
        offerType = category,
        discountValueAmount = "",
        merchantName = name,
        merchantId = mDetails.id,
        offerId = id,
        locationId = voucherId,
    )
    reporter.report(analyticsData)
}
