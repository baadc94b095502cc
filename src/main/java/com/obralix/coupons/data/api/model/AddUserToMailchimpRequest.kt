package com.obralix.coupons.data.api.model

import P7.b_2

/**
 * Request for adding a user to Mailchimp.
 * @param email User's email address.
 */
data class AddUserToMailchimpRequest(
    @b_2("Email") val email: String
)
