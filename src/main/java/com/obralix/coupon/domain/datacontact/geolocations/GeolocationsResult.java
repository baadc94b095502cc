/*
 * A ResultBase answer adding a latitude and a longitude; both are plain doubles, so an unset pair
 * reads as 0.0, 0.0 rather than null.
 */
package com.obralix.coupon.domain.datacontact.geolocations;

import com.obralix.coupon.domain.datacontact.ResultBase;

public class GeolocationsResult extends ResultBase {
    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
