/*
 * Report body; only merchantId is required, while type, entity and feedback reason may be null.
 */
package com.obralix.coupons.data.api.model

import com.google.gson.annotations.SerializedName

data class ReportRequest(
    @SerializedName("Type") val type: String?,
    @SerializedName("MerchantId") val merchantId: Int,
    @SerializedName("Entity_Id") val entityId: Int?,
    @SerializedName("FeedbackReason") val feedbackReason: String?
)
