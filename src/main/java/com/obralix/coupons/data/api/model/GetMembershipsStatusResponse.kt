package com.obralix.coupons.data.api.model

import P7.b_2

/**
 * Result is a non-null Boolean, not an object or list.
 */
data class GetMembershipsStatusResponse(@b_2("Result") val result: Boolean)
