/*
 * Request parameter for a mobile redemption, made of the offer being redeemed and a voucher
 * object, both on top of ParameterBase and null until set.
 */
package com.obralix.coupon.domain.datacontact.usemobilecoupon;

import com.obralix.coupon.domain.datacontact.ParameterBase;

public class MobileRedeemParameter extends ParameterBase {
    private MobileRedeemParameterOffer offer;

    public void setOffer(MobileRedeemParameterOffer offer){
        this.offer=offer;
    }

    public MobileRedeemParameterOffer getOffer(){
        return offer;
    }

    /**
     * The request carries the voucher as an object, while RootUseMobileCouponResult returns
     * voucher as a String.
     */
    private MobileRedeemParameterVoucher voucher;

    public void setVoucher(MobileRedeemParameterVoucher voucher){
        this.voucher=voucher;
    }

    public MobileRedeemParameterVoucher getVoucher(){
        return voucher;
    }
}
