/*
 * A serializable search point whose latitude and longitude can be set but not read here; both
 * default to 0.0.
 */
package com.obralix.coupon.domain.datacontact.merchantparamter;

import java.io.Serializable;

/**
 * Location to search merchants and offers around.
 */
public class Searchlocation implements Serializable {
    private double latitude;
    private double longitude;

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
