package com.obralix.coupon.domain.datacontact.feedback;

import com.obralix.coupon.domain.datacontact.ResultBase;

/// <summary>
/// ReportMerchantClosedResult
/// </summary>
public class ReportMerchantClosedResult extends ResultBase
{

    /// <summary>
    /// Initializes a new instance of the <see cref="ReportMerchantClosedResult"/> class.
    /// </summary>
    public ReportMerchantClosedResult()
    {
    }

}
