package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName

/**
 * Request for adding a user to Mailchimp.
 * @param email User's email address.
 */
data class AddUserToMailchimpRequest(
    @SerializedName("Email") val email: String
)
