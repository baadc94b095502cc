package com.obralix.coupons.data.api.model

import P7.b_2

/**
 * The generated toString includes the password, so logging an instance prints it.
 */
data class LoginRequest(
    @b_2("Email")
    val email: String,
    @b_2("Password")
    val password: String
)
