/*
 * Callback handed the ReportMerchantClosedResult once a closed-merchant report completes.
 */
package com.obralix.coupon.listener;

import com.obralix.coupon.domain.datacontact.feedback.ReportMerchantClosedResult;

public interface OnReportMerchantClosedCompleteListener {
    void onCompleted(ReportMerchantClosedResult result);
}
