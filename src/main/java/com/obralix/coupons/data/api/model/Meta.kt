package com.obralix.coupons.data.api.model

import P7.b_2

class Meta {
    /**
     * Limit and Offset may be null here, while Count and Total are always present.
     */
    data class OffsetPagination(
        @field:b_2("Count") val count: Int,
        @field:b_2("Limit") val limit: Int?,
        @field:b_2("Offset") val offset: Int?,
        @field:b_2("Total") val total: Int
    )

    /**
     * Either token may be null; Limit is non-null, unlike OffsetPagination.
     */
    data class CursorPagination(
        @field:b_2("Count") val count: Int,
        @field:b_2("Limit") val limit: Int,
        @field:b_2("NextToken") val nextToken: String?,
        @field:b_2("PreviousToken") val previousToken: String?
    )
}
