/*
 * Request body for creating a subscription: the buyer's email, two token ids and a payment token,
 * a products string, shipping and billing addresses, a variant id, and product, shipping and
 * discount details. Private fields are reached through getters and setters, while the product,
 * shipping and discount fields are public and initialised inline. Number-like values such as
 * prices and amounts are strings defaulting to "0", and text fields default to empty strings.
 */
package com.obralix.coupon.domain.membership;

import com.alibaba.fastjson.annotation.JSONField;
import com.obralix.coupon.domain.datacontact.ParameterBase;

public class CreateSubscriptionParameter extends ParameterBase {

    private String email;
    private String token_id;
    private String token_id2;
    private String stripe_token;
    private String products;
    private Shipping_address shipping_address;
    private Billing_address billing_address;
    /**
     * A primitive long, so it is 0 until setVariant_id is called.
     */
    private long variant_id;
    public String product_title = "";
    public String product_description = "";
    public String shipping_title = "";
    public String shipping_code = "";
    /**
     * Prices and ids are kept as strings; the default "0" means that an unset value still holds a
     * number-shaped string rather than an empty one.
     */
    public String shipping_price = "0";
    public String shipping_id = "0";
    public String discount_code = "";
    public String discount_amount = "0";
    public String discount_type = "";
    /**
     * fastjson writes this field as is_from_app. Like accepts_marketing below, it defaults to "1"
     * and stays "1" unless its setter changes it.
     */
    @JSONField(name="is_from_app")
    private String isFromApp = "1";
    private String accepts_marketing = "1";

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getToken_id() {
        return token_id;
    }

    public void setToken_id(String token_id) {
        this.token_id = token_id;
    }

    public String getToken_id2() {
        return token_id2;
    }

    public void setToken_id2(String token_id2) {
        this.token_id2 = token_id2;
    }

    public String getStripe_token() {
        return stripe_token;
    }

    public void setStripe_token(String stripe_token) {
        this.stripe_token = stripe_token;
    }

    public String getProducts() {
        return products;
    }

    public void setProducts(String products) {
        this.products = products;
    }

    public Shipping_address getShipping_address() {
        return shipping_address;
    }

    public void setShipping_address(Shipping_address shipping_address) {
        this.shipping_address = shipping_address;
    }

    public Billing_address getBilling_address() {
        return billing_address;
    }

    public void setBilling_address(Billing_address billing_address) {
        this.billing_address = billing_address;
    }

    public long getVariant_id() {
        return variant_id;
    }

    public void setVariant_id(long variant_id) {
        this.variant_id = variant_id;
    }

    public String getIsFromApp() {
        return isFromApp;
    }

    public void setIsFromApp(String isFromApp) {
        this.isFromApp = isFromApp;
    }

    public String getAccepts_marketing() {
        return accepts_marketing;
    }

    public void setAccepts_marketing(String accepts_marketing) {
        this.accepts_marketing = accepts_marketing;
    }
}
