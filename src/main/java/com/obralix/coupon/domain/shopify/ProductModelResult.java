/*
 * A ResultBase answer pairing the ProductModel of the monthly plan with that of the annual plan;
 * either side is null until set, and both are held by reference.
 */
package com.obralix.coupon.domain.shopify;

import com.obralix.coupon.domain.datacontact.ResultBase;

public class ProductModelResult extends ResultBase {
    private ProductModel monthlyProductModel;
    private ProductModel annualProductModel;

    public ProductModel getMonthlyProductModel() {
        return monthlyProductModel;
    }

    public void setMonthlyProductModel(ProductModel monthlyProductModel) {
        this.monthlyProductModel = monthlyProductModel;
    }

    public ProductModel getAnnualProductModel() {
        return annualProductModel;
    }

    public void setAnnualProductModel(ProductModel annualProductModel) {
        this.annualProductModel = annualProductModel;
    }
}
