/*
 * Plain data holder for a discount: its code, amount, type and value; the ids, variant ids,
 * resource and countries it applies to; a minimum order amount; and a shipping-exclusion setting.
 * Each field has a plain getter and setter, and nothing is validated or computed here. The setters
 * store the lists by reference, so a caller that changes a passed list also changes what this
 * object returns.
 */
package com.obralix.coupon.domain.membership;

import java.util.List;

public class DiscountModel {
    private String code;
    private double amount;
    private String discount_type;
    /**
     * Both amount and discount_value are doubles, and this class does not relate the two to each
     * other.
     */
    private double discount_value;
    /**
     * The three list fields are null, not empty, until their setters run.
     */
    private List<String> applies_to_id;
    private List<String> applies_to_variant_id;
    private String applies_to_resource;
    /**
     * Held as an int, unlike amount, so a fractional minimum cannot be stored.
     */
    private int minimum_order_amount;
    /**
     * Stored as an int rather than a boolean; this class gives no meaning to its values.
     */
    private int exclude_shipping_rate;
    private List<String> applies_to_countries;

    public void setCode(String code){
        this.code = code;
    }
    public String getCode(){
        return this.code;
    }
    public void setAmount(double amount){
        this.amount = amount;
    }
    public double getAmount(){
        return this.amount;
    }
    public void setDiscount_type(String discount_type){
        this.discount_type = discount_type;
    }
    public String getDiscount_type(){
        return this.discount_type;
    }
    public void setDiscount_value(double discount_value){
        this.discount_value = discount_value;
    }
    public double getDiscount_value(){
        return this.discount_value;
    }
    public void setApplies_to_id(List<String> applies_to_id){
        this.applies_to_id = applies_to_id;
    }
    public List<String> getApplies_to_id(){
        return this.applies_to_id;
    }
    public void setApplies_to_variant_id(List<String> applies_to_variant_id){
        this.applies_to_variant_id = applies_to_variant_id;
    }
    public List<String> getApplies_to_variant_id(){
        return this.applies_to_variant_id;
    }
    public void setApplies_to_resource(String applies_to_resource){
        this.applies_to_resource = applies_to_resource;
    }
    public String getApplies_to_resource(){
        return this.applies_to_resource;
    }
    public void setMinimum_order_amount(int minimum_order_amount){
        this.minimum_order_amount = minimum_order_amount;
    }
    public int getMinimum_order_amount(){
        return this.minimum_order_amount;
    }
    public void setExclude_shipping_rate(int exclude_shipping_rate){
        this.exclude_shipping_rate = exclude_shipping_rate;
    }
    public int getExclude_shipping_rate(){
        return this.exclude_shipping_rate;
    }
    public void setApplies_to_countries(List<String> applies_to_countries){
        this.applies_to_countries = applies_to_countries;
    }
    public List<String> getApplies_to_countries(){
        return this.applies_to_countries;
    }
}
