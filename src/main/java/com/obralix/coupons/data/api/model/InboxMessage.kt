/*
 * Describes one inbox message as Gson reads it from JSON. Only batchId is nullable, and sentDate
 * is parsed with the Gson instance's Date handling.
 */
package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class InboxMessage(
    @field:SerializedName("Id")   val id:      String,
    @field:SerializedName("BatchId")val batchId: String?,
    @field:SerializedName("Title")val title:   String,
    @field:SerializedName("Body") val body:    String,
    @field:SerializedName("IsRead")val isRead:  Boolean,
    @field:SerializedName("SentDate")val sentDate: Date
)
