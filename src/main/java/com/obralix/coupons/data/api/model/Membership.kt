package com.obralix.coupons.data.api.model

import P7.b_2
import java.util.Date

/**
 * activeDateTime is required; product and expiryDateTime may be null.
 */
data class Membership(
    @b_2("ProductName") val product: String?,
    @b_2("ActiveDateTime") val activeDateTime: Date,
    @b_2("ExpiryDateTime") val expiryDateTime: Date?
)
