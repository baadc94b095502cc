/*
 * Answer to a mobile coupon redemption, built from JSON by fastjson on top of ResultBase. It
 * carries a validation code, the member and merchant names, the redemption and expiry dates, the
 * redeemed Offers object and a voucher string. JSONField annotations bind lower-case fields to
 * camel-case keys, and each field has only a plain getter and setter.
 */
package com.obralix.coupon.domain.datacontact.usemobilecoupon;

import com.alibaba.fastjson.annotation.JSONField;
import com.obralix.coupon.domain.datacontact.ResultBase;
import com.obralix.coupon.domain.datacontact.merchantresult.Offers;

import java.sql.Date;

public class RootUseMobileCouponResult extends ResultBase {
    @JSONField(name="validationCode")
    private String validationcode;

    public void setValidationcode(String validationcode){
        this.validationcode=validationcode;
    }

    public String getValidationcode(){
        return validationcode;
    }

    @JSONField(name="memberName")
    private String membername;

    public void setMembername(String membername){
        this.membername=membername;
    }

    public String getMembername(){
        return membername;
    }

    @JSONField(name="merchantName")
    private String merchantname;

    public void setMerchantname(String merchantname){
        this.merchantname=merchantname;
    }

    public String getMerchantname(){
        return merchantname;
    }

    /**
     * The import makes both date fields java.sql.Date, not the java.util.Date used in Offers and
     * RedemptionItem. Because it is a subclass, a value passed elsewhere still fits a
     * java.util.Date, but assigning in the other direction needs a conversion.
     */
    @JSONField(name="redemptionDate")
    private Date redemptiondate;

    public void setRedemptiondate(Date redemptiondate){
        this.redemptiondate=redemptiondate;
    }

    public Date getRedemptiondate(){
        return redemptiondate;
    }

    @JSONField(name="expiryDate")
    private Date expirydate;

    public void setExpirydate(Date expirydate){
        this.expirydate=expirydate;
    }

    public Date getExpirydate(){
        return expirydate;
    }

    /**
     * Holds a full Offers object, so the offer's nested fields are parsed here as well. It is null
     * when the JSON has no offer key.
     */
    @JSONField(name="offer")
    private Offers offer;

    public void setOffer(Offers offer){
        this.offer=offer;
    }

    public Offers getOffer(){
        return offer;
    }

    /**
     * A plain String here, whereas MobileRedeemParameter sends the voucher as a
     * MobileRedeemParameterVoucher object.
     */
    @JSONField(name="voucher")
    private String voucher;

    public void setVoucher(String voucher){
        this.voucher=voucher;
    }

    public String getVoucher(){
        return voucher;
    }
}
