/*
 * Holds a list of inbox messages plus a Meta.CursorPagination value from the Meta key.
 */
package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName

data class GetInboxMessagesResponse(@SerializedName("Meta") val meta: Meta.CursorPagination,
                                    @SerializedName("Result") val results: List<InboxMessage>)
