/*
 * Result that wraps one DiscountModel, which is null until set, alongside whatever ResultBase
 * carries.
 */
package com.obralix.coupon.domain.membership;

import com.obralix.coupon.domain.datacontact.ResultBase;

public class DiscountResult extends ResultBase{
    private DiscountModel discount;
    public void setDiscount(DiscountModel discount){
        this.discount = discount;
    }
    public DiscountModel getDiscount(){
        return this.discount;
    }
}
