/*
 * Holds the two pagination shapes that Gson reads from API responses: one based on a numeric
 * offset, one based on tokens.
 */
package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName

class Meta {
    /**
     * Limit and Offset are nullable Ints, so they may be null, while Count and Total are plain
     * Ints.
     */
    data class OffsetPagination(
        @field:SerializedName("Count") val count: Int,
        @field:SerializedName("Limit") val limit: Int?,
        @field:SerializedName("Offset") val offset: Int?,
        @field:SerializedName("Total") val total: Int
    )

    /**
     * Either token is nullable, so it may be null.
     */
    data class CursorPagination(
        @field:SerializedName("Count") val count: Int,
        @field:SerializedName("Limit") val limit: Int,
        @field:SerializedName("NextToken") val nextToken: String?,
        @field:SerializedName("PreviousToken") val previousToken: String?
    )
}
