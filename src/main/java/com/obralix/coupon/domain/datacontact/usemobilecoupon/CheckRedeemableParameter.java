/*
 * Request parameter that adds, on top of ParameterBase, the single offer whose redeemability is to
 * be checked.
 */
package com.obralix.coupon.domain.datacontact.usemobilecoupon;

import com.obralix.coupon.domain.datacontact.ParameterBase;

public class CheckRedeemableParameter extends ParameterBase {
    private CheckRedeemableParameterOffer offer;

    public void setOffer(CheckRedeemableParameterOffer offer){
        this.offer=offer;
    }

    public CheckRedeemableParameterOffer getOffer(){
        return offer;
    }
}
