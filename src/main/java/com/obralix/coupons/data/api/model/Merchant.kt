package com.obralix.coupons.data.api.model

import P7.b_2

/**
 * offers is never null, but locations may be, so check before iterating.
 */
data class Merchant(
    @b_2("Details") val detail: MerchantDetail,
    @b_2("Locations") val locations: List<Location>?,
    @b_2("Offers") val offers: List<Offer>
)
