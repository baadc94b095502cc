/*
 * Request that pairs a discount code with a list of product items; fastjson writes the code under
 * the key discount_code.
 */
package com.obralix.coupon.domain.membership;

import com.alibaba.fastjson.annotation.JSONField;
import com.obralix.coupon.domain.datacontact.ParameterBase;

import java.util.List;

public class DiscountParameter extends ParameterBase {

    @JSONField(name="discount_code")
    private String discountCode;
    /**
     * Null until setProducts is called; the setter keeps the caller's list by reference.
     */
    private List<DiscountProductItem> products;

    public String getDiscountCode() {
        return discountCode;
    }

    public void setDiscountCode(String discountCode) {
        this.discountCode = discountCode;
    }

    public List<DiscountProductItem> getProducts() {
        return products;
    }

    public void setProducts(List<DiscountProductItem> products) {
        this.products = products;
    }
}
