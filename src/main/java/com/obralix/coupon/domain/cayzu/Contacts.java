/*
 * Mutable bean of a contact record: strings for address, name, phone, email and text fields, two
 * long ids, two boolean flags and a nested Date_time_format. Each private field has a plain getter
 * and setter with no checks, and accessor names keep the underscores of the field names, such as
 * getFull_name. Unset strings and the nested object read as null, unset ids as 0 and unset flags
 * as false.
 */
package com.obralix.coupon.domain.cayzu;

public class Contacts {
    private String address1;

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress1() {
        return this.address1;
    }

    /**
     * customerid and id are separate long fields; setting one does not touch the other, and both
     * read 0 until set.
     */
    private long customerid;

    public void setCustomerid(long customerid) {
        this.customerid = customerid;
    }

    public long getCustomerid() {
        return this.customerid;
    }

    private String alternate_phone_number;

    public void setAlternate_phone_number(String alternate_phone_number) {
        this.alternate_phone_number = alternate_phone_number;
    }

    public String getAlternate_phone_number() {
        return this.alternate_phone_number;
    }

    private String city;

    public void setCity(String city) {
        this.city = city;
    }

    public String getCity() {
        return this.city;
    }

    private String company_name;

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public String getCompany_name() {
        return this.company_name;
    }

    private String country;

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCountry() {
        return this.country;
    }

    /**
     * Stores the reference it is given, not a copy, so later changes to that object show through
     * this getter.
     */
    private Date_time_format date_time_format;

    public void setDate_time_format(Date_time_format date_time_format) {
        this.date_time_format = date_time_format;
    }

    public Date_time_format getDate_time_format() {
        return this.date_time_format;
    }

    private String description;

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDescription() {
        return this.description;
    }

    private String full_name;

    public void setFull_name(String full_name) {
        this.full_name = full_name;
    }

    public String getFull_name() {
        return this.full_name;
    }

    /**
     * Boolean getters are named getIs_active and getIs_agent, with a get prefix rather than is;
     * both read false until set.
     */
    private boolean is_active;

    public void setIs_active(boolean is_active) {
        this.is_active = is_active;
    }

    public boolean getIs_active() {
        return this.is_active;
    }

    private boolean is_agent;

    public void setIs_agent(boolean is_agent) {
        this.is_agent = is_agent;
    }

    public boolean getIs_agent() {
        return this.is_agent;
    }

    private String location;

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocation() {
        return this.location;
    }

    /**
     * Phone numbers and the postal code are kept as strings, so leading zeros and formatting
     * characters survive unchanged.
     */
    private String phone_number;

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getPhone_number() {
        return this.phone_number;
    }

    private String postal_code;

    public void setPostal_code(String postal_code) {
        this.postal_code = postal_code;
    }

    public String getPostal_code() {
        return this.postal_code;
    }

    private String signature;

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getSignature() {
        return this.signature;
    }

    private String title;

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }

    private String username;

    public void setUsername(String username) {
        this.username = username;
    }

    public String getUsername() {
        return this.username;
    }

    private String emailaddress;

    public void setEmailaddress(String emailaddress) {
        this.emailaddress = emailaddress;
    }

    public String getEmailaddress() {
        return this.emailaddress;
    }

    /**
     * id is a long here, while Date_time_format keeps its id as a String.
     */
    private long id;

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return this.id;
    }

}
