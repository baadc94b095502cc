package com.obralix.coupons.data.api.model

import P7.b_2

/**
 * All three values are required; none may be null when the request is built.
 */
data class CreateAccountRequest(@b_2("Email") val email: String,
                                @b_2("Password") val password: String,
                                @b_2("MembershipCode") val membershipCode: String)
