package com.obralix.coupon.domain;

import android.location.Location;
import com.obralix.coupon.domain.datacontact.ResultBase;

/** A device location fix, or a failed attempt. */
public class RequestLocationResult extends ResultBase {
    private Location location;

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }
}
