package com.obralix.coupon.domain.datacontact.merchantresult;

import java.io.Serializable;

/**
 * Street address of a merchant or offer location.
 */
public class Merchantaddress implements Serializable {
    private String address;
    private String city;
    private String state;
    private String zipcode;

    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getState() { return state; }
    public void setState(String state) { this.state = state; }
    public String getZipcode() { return zipcode; }
    public void setZipcode(String zipcode) { this.zipcode = zipcode; }

    /** An address known only as one line of text, such as a recommendation's merchant location. */
    public static Merchantaddress from(String location) {
        Merchantaddress merchantaddress = new Merchantaddress();
        merchantaddress.setAddress(location);
        return merchantaddress;
    }
}
