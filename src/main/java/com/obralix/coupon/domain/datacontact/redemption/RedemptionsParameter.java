package com.obralix.coupon.domain.datacontact.redemption;

import com.obralix.coupon.domain.datacontact.ParameterBase;

/** The redemption history request: a date range of one site (edition). */
public class RedemptionsParameter extends ParameterBase {
    private String from;
    private String to;
    private String siteId;

    public void setFrom(String from) {
        this.from = from;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }
}
