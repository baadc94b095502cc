/*
 * A plain pair of long product and variant ids, not a ParameterBase; ProductModelPrarameter holds
 * one for the monthly product and one for the annual product.
 */
package com.obralix.coupon.domain.membership;

public class ProductParameter {
    private long productId;
    private long variantId;

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public long getVariantId() {
        return variantId;
    }

    public void setVariantId(long variantId) {
        this.variantId = variantId;
    }
}
