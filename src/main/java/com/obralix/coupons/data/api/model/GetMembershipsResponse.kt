package com.obralix.coupons.data.api.model

import P7.b_2

/**
 * The list may be null as well as empty; handle both.
 */
data class GetMembershipsResponse(@b_2("Result") val result: List<Membership>?)
