/*
 * A location answer that holds the coordinates as doubles and the address split into text parts:
 * street address, city, state, zip code, country, county and metro code. It extends TokenResult,
 * so one object brings back the session token along with the location.
 */
package com.obralix.coupon.domain.datacontact.location;

import com.obralix.coupon.domain.datacontact.TokenResult;

public class LocationResult extends TokenResult {
    /**
     * Coordinates default to 0.0 when never set, which is also a real point, so these fields alone
     * cannot tell a missing fix from one at 0,0.
     */
    private double longitude;
    private double latitude;
    private String address;
    private String city;
    private String state;
    /**
     * Kept as text, so a zip code such as 02134 keeps its leading zero.
     */
    private String zipcode;
    private String country;
    private String county;
    private String metroCode;

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getMetroCode() {
        return metroCode;
    }

    public void setMetroCode(String metroCode) {
        this.metroCode = metroCode;
    }
}
