package com.obralix.coupons.data.api.model

import P7.b_2

/**
 * Offer states are nested under a single Result list rather than sent at top level.
 */
data class OfferStateResponse(
    @b_2("Result") val offerStates: List<OfferState>
)
