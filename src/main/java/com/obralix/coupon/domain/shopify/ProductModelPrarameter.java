/*
 * Pairs the ProductParameter of the monthly product with that of the annual one; it does not
 * extend ParameterBase, and either side is null until set.
 */
package com.obralix.coupon.domain.shopify;

import com.obralix.coupon.domain.membership.ProductParameter;

public class ProductModelPrarameter {
    /**
     * Both sides are stored by reference, not copied.
     */
    private ProductParameter monthlyProductParameter;
    private ProductParameter annualProductParameter;

    public ProductParameter getMonthlyProductParameter() {
        return monthlyProductParameter;
    }

    public void setMonthlyProductParameter(ProductParameter monthlyProductParameter) {
        this.monthlyProductParameter = monthlyProductParameter;
    }

    public ProductParameter getAnnualProductParameter() {
        return annualProductParameter;
    }

    public void setAnnualProductParameter(ProductParameter annualProductParameter) {
        this.annualProductParameter = annualProductParameter;
    }
}
