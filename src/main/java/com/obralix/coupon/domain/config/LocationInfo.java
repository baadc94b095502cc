/*
 * A serializable bag of place data: coordinates, a metro code and address parts, each with a
 * getter and setter. Unset fields keep Java defaults, so the coordinates read 0.0 and the metro
 * code 0 until set, and the string parts stay null. The two formatted getters render the
 * coordinates as text.
 */
package com.obralix.coupon.domain.config;

/** The user's chosen or located place, saved with the user model. */
public class LocationInfo implements java.io.Serializable {
    /**
     * The setters make no range check, so any double is stored as given.
     */
    private double longitude;
    private double latitude;
    private int metroCode;
    private String address;
    private String country;
    private String state;
    private String city;
    private String county;
    private String zipcode;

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

    public int getMetroCode() {
        return metroCode;
    }

    public void setMetroCode(int metroCode) {
        this.metroCode = metroCode;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getLatitudeFormatted() {
        // Locale.US keeps a dot as the decimal mark whatever the device locale; %.6f rounds to six
        // places, so 40.7127753 becomes 40.712775.
        return String.format(java.util.Locale.US, "%.6f", latitude);
    }

    public String getLongitudeFormatted() {
        return String.format(java.util.Locale.US, "%.6f", longitude);
    }
}
