/*
 * Carries the Savings read from the "Result" key, which is null when the response omits it.
 */
package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName

data class GetSavingsReponse(
    @field:SerializedName("Result")
    val result: Savings?
)
