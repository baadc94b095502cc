/*
 * Converts Android's distance in metres between two coordinates into miles: 3218.688 m divided by
 * 1609.344 gives 2 miles.
 */
package com.obralix.coupon.util;

import android.location.Location;

import com.obralix.coupon.domain.config.LocationInfo;
import com.obralix.coupon.domain.datacontact.merchantresult.Geopoint;

/** Distances between the user's place and a merchant. */
public final class LocationUtil {
    private static final double METERS_PER_MILE = 1609.344;

    private LocationUtil() {
    }

    public static double getDistanceInMiles(LocationInfo from, Geopoint to) {
        float[] results = new float[1];
        // distanceBetween writes the distance in metres into results[0].
        Location.distanceBetween(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude(), results);
        return results[0] / METERS_PER_MILE;
    }
}
