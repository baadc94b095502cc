package app.display

/**
 * What the voucher screen's share row shares (OfferRedeemAction): the redeemed offer, by its id as
 * [voucherId], of the merchant [merchantId] named [merchantName], with the offer's title and the
 * merchant's logo (null for none).
 */
data class VoucherRequest(
    val voucherId: String,
    val merchantName: String,
    val merchantId: Int,
    val couponTitle: String,
    val merchantLogoUrl: String?,
)
