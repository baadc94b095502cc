/*
 * A ParameterBase request adding one description text, which can be set but is not read here.
 */
package com.obralix.coupon.domain.datacontact.geolocations;

import com.obralix.coupon.domain.datacontact.ParameterBase;

public class GeolocationsParameter extends ParameterBase {
    private String description;

    public void setDescription(String description) {
        this.description = description;
    }
}
