/*
 * Holds a nullable list of integers that Gson reads from the "Result" key.
 */
package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName

data class GetRallaLiaResponse(
    @field:SerializedName("Result")
    val result: List<Int>?
)
