/*
 * Pairs a discount code string with a label string.
 */
package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName

data class DiscountType(@SerializedName("Code") val code: String,
                        @SerializedName("Label") val label: String)
