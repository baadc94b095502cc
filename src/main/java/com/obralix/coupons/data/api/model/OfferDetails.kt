package com.obralix.coupons.data.api.model

import P7.b_2

/**
 * The detail property is bound to the "Merchant" key; Location may be null.
 */
data class OfferDetails(
    @field:b_2("Merchant") val detail: MerchantDetail,
    @field:b_2("Location") val location: Location?,
    @field:b_2("Offer") val offer: Offer
)
