/*
 * Gson maps the single non-null email string to the JSON key Email.
 */
package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName

data class UpdateEmailRequest(
    @SerializedName("Email")
    val email: String,
)
