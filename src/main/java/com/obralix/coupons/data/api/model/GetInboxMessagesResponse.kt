package com.obralix.coupons.data.api.model

import P7.b_2

/**
 * Neither meta nor results is nullable, unlike other responses' result fields.
 */
data class GetInboxMessagesResponse(@b_2("Meta") val meta: Meta.CursorPagination,
                                    @b_2("Result") val results: List<InboxMessage>)
