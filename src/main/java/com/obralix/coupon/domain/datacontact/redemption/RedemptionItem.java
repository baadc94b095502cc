/*
 * Records one past redemption: when it happened, its key, the location, the offer text, the face
 * value, the actual savings and a site id. RootRedemptionResult holds a list of these, and every
 * field is a bare property with no checks.
 */
package com.obralix.coupon.domain.datacontact.redemption;

import java.io.Serializable;
import java.util.Date;

public class RedemptionItem implements Serializable {
    /**
     * Has no JSONField annotations, so JSON keys follow the accessor names such as redemptionDate.
     */
    private Date redemptionDate;

    public void setRedemptionDate(Date redemptionDate){
        this.redemptionDate=redemptionDate;
    }

    public Date getRedemptionDate(){
        return redemptionDate;
    }

    private String key;

    public void setKey(String key){
        this.key=key;
    }

    public String getKey(){
        return key;
    }

    private String locationName;

    public void setLocationName(String locationName){
        this.locationName=locationName;
    }

    public String getLocationName(){
        return locationName;
    }

    private String offerTextShort;

    public void setOfferTextShort(String offerTextShort){
        this.offerTextShort=offerTextShort;
    }

    public String getOfferTextShort(){
        return offerTextShort;
    }

    /**
     * Kept as a String, unlike the double dollarvalue in Offers. No sum or comparison of these
     * amounts happens in this class.
     */
    private String dollarValue;

    public void setDollarValue(String dollarValue){
        this.dollarValue=dollarValue;
    }

    public String getDollarValue(){
        return dollarValue;
    }

    private String actualSavingsAmount;

    public void setActualSavingsAmount(String actualSavingsAmount){
        this.actualSavingsAmount=actualSavingsAmount;
    }

    public String getActualSavingsAmount(){
        return actualSavingsAmount;
    }

    private String siteId;

    public void setSiteId(String siteId){
        this.siteId=siteId;
    }

    public String getSiteId(){
        return siteId;
    }
}
