package com.obralix.coupons.data.api.model

import P7.b_2

/**
 * Only merchantId is required, while type, entity id and feedback reason may be null.
 */
data class ReportRequest(
    @b_2("Type") val type: String?,
    @b_2("MerchantId") val merchantId: Int,
    @b_2("Entity_Id") val entityId: Int?,
    @b_2("FeedbackReason") val feedbackReason: String?
)
