/*
 * One product ready to show for purchase: name, price text, product and variant ids, a variant
 * summary, a second option, a product type and an image source, all read-write with no checks.
 * ProductModelResult holds one for the monthly plan and one for the annual plan.
 */
package com.obralix.coupon.domain.shopify;

public class ProductModel {
    private String productName;
    /**
     * Price is text, so it is shown as given and must be parsed before any arithmetic.
     */
    private String price;
    /**
     * Long ids, the same type as in ProductParameter, so a model's ids can be copied into a
     * request unchanged.
     */
    private long productId;
    private long variantId;
    private String variantSummary;
    private String option2;
    private String product_type;
    private String imageSrc;

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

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

    public String getVariantSummary() {
        return variantSummary;
    }

    public void setVariantSummary(String variantSummary) {
        this.variantSummary = variantSummary;
    }

    public String getOption2() {
        return option2;
    }

    public void setOption2(String option2) {
        this.option2 = option2;
    }

    public String getProduct_type() {
        return product_type;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public String getImageSrc() {
        return imageSrc;
    }

    public void setImageSrc(String imageSrc) {
        this.imageSrc = imageSrc;
    }
}
