/*
 * A serializable point of two doubles that reads 0.0, 0.0 until its setters run. The accessors
 * apply no range check, so any double, even an out-of-range degree value, is kept as given.
 */
package com.obralix.coupon.domain.datacontact.merchantresult;

import java.io.Serializable;

/**
 * Latitude and longitude of a merchant or offer location.
 */
public class Geopoint implements Serializable {
    private double latitude;
    private double longitude;

    public double getLatitude() { return latitude; }
    public void setLatitude(double latitude) { this.latitude = latitude; }
    public double getLongitude() { return longitude; }
    public void setLongitude(double longitude) { this.longitude = longitude; }
}
