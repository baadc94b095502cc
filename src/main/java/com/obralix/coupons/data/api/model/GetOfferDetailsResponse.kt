package com.obralix.coupons.data.api.model

import P7.b_2

/**
 * The property is named merchant but holds OfferDetails, and may be null.
 */
data class GetOfferDetailsResponse(
    @field:b_2("Result")
    val merchant: OfferDetails?
)
