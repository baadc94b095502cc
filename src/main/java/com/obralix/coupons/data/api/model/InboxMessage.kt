package com.obralix.coupons.data.api.model

import P7.b_2
import java.util.Date

/**
 * Only batchId is nullable; the rest, including sentDate as a Date, are declared non-null.
 */
data class InboxMessage(
    @field:b_2("Id")   val id:      String,
    @field:b_2("BatchId")val batchId: String?,
    @field:b_2("Title")val title:   String,
    @field:b_2("Body") val body:    String,
    @field:b_2("IsRead")val isRead:  Boolean,
    @field:b_2("SentDate")val sentDate: Date
)
