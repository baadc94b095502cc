/*
 * Shipping address with the same ten public fields as Billing_address, each defaulting to an empty
 * string rather than null.
 */
package com.obralix.coupon.domain.membership;

public class Shipping_address {
    public String first_name = "";
    public String last_name = "";
    public String address1 = "";
    public String address2 = "";
    public String phone = "";
    public String city = "";
    public String province = "";
    public String country = "";
    public String zip = "";
    public String company = "";
}
