package app.voucher.params

import app.geo.GeoPoint

/** What VoucherRedeemUseCase hands to VoucherRedeemer for one redemption. */
data class RedeemVoucherParams(
    val location: GeoPoint?,
    val offerId: Int?,
    val quantity: Int,
    val timeStamp: String,
    val locationId: Int?,
)
