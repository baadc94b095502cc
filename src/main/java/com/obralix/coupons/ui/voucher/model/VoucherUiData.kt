package com.obralix.coupons.ui.voucher.model

import app.offers.OfferFlag
import com.obralix.coupons.domain.voucher.model.VoucherDetails

/** What the voucher screen shows for one offer: its ids, the consumed voucher (null when the voucher request failed) and the redemption type. */
data class VoucherUiData(
    val offerId: Int,
    val locationId: Int?,
    @JvmField val details: VoucherDetails?,
    @JvmField val flag: OfferFlag,
)
