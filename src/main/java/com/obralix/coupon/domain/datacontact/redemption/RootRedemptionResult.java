/*
 * Wraps a redemption history: a from and to date range, two total amounts and the list of
 * RedemptionItem entries, on top of ResultBase. Every field is a plain property.
 */
package com.obralix.coupon.domain.datacontact.redemption;

import com.obralix.coupon.domain.datacontact.ResultBase;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class RootRedemptionResult extends ResultBase implements Serializable {
    /**
     * The from and to dates are stored as given. Nothing here checks that from comes before to, or
     * that each item falls inside the range.
     */
    private Date from;

    public void setFrom(Date from){
        this.from=from;
    }

    public Date getFrom(){
        return from;
    }

    private Date to;

    public void setTo(Date to){
        this.to=to;
    }

    public Date getTo(){
        return to;
    }

    /**
     * Both totals are Strings set from outside. They are not summed from the redemptions list, so
     * they can disagree with it.
     */
    private String totalDollarValue;

    public void setTotalDollarValue(String totalDollarValue){
        this.totalDollarValue=totalDollarValue;
    }

    public String getTotalDollarValue(){
        return totalDollarValue;
    }

    private String totalActualSavingsAmount;

    public void setTotalActualSavingsAmount(String totalActualSavingsAmount){
        this.totalActualSavingsAmount=totalActualSavingsAmount;
    }

    public String getTotalActualSavingsAmount(){
        return totalActualSavingsAmount;
    }

    private List<RedemptionItem> redemptions;

    public void setRedemptions(List<RedemptionItem> redemptions){
        this.redemptions=redemptions;
    }

    public List<RedemptionItem> getRedemptions(){
        return redemptions;
    }
}
