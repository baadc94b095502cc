/*
 * Wraps a single Boolean status flag read from the Result key.
 */
package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName

data class GetMembershipsStatusResponse(@SerializedName("Result") val result: Boolean)
