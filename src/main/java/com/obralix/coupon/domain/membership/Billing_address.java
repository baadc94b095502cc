/*
 * Billing address whose public fields each start as an empty string, so an unset field is never
 * null unless null is assigned to it.
 */
package com.obralix.coupon.domain.membership;

public class Billing_address {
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
