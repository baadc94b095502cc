/*
 * Gson fills this membership record from JSON; the active time is typed non-null, while product
 * name and expiry may be absent.
 */
package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Membership(
    @SerializedName("ProductName") val product: String?,
    @SerializedName("ActiveDateTime") val activeDateTime: Date,
    @SerializedName("ExpiryDateTime") val expiryDateTime: Date?
)
