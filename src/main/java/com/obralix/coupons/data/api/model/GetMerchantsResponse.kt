/*
 * Gson fills merchants from the JSON "Result" array, declared as a non-null list.
 */
package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName

data class GetMerchantsResponse(
    @field:SerializedName("Result")
    val merchants: List<Merchant>
)
