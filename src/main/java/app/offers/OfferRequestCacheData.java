/*
 * Immutable value grouping a distance unit, a radius, a GeoPoint, a language and a print-offers
 * flag. Because equals and hashCode cover all five fields, two instances built from the same
 * inputs are interchangeable, for example as a map key.
 */
package app.offers;

import app.geo.GeoPoint;
import kotlin.jvm.internal.Intrinsics;

public final class OfferRequestCacheData {
    public final DistanceUnit distanceType;
    public final boolean includePrintOffers;
    public final String language;
    public final GeoPoint locationInfo;
    public final int radius;

    /**
     * Every reference parameter must be non-null, so hashCode can call their hashCode methods
     * without guards. radius is an int with no range check; zero or negative values are stored as
     * given.
     */
    public OfferRequestCacheData(DistanceUnit distanceType, int radius, GeoPoint locationInfo, String language, boolean includePrintOffers) {
        Intrinsics.checkNotNullParameter(distanceType, "distanceType");
        Intrinsics.checkNotNullParameter(locationInfo, "locationInfo");
        Intrinsics.checkNotNullParameter(language, "language");
        this.distanceType = distanceType;
        this.radius = radius;
        this.locationInfo = locationInfo;
        this.language = language;
        this.includePrintOffers = includePrintOffers;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OfferRequestCacheData)) {
            return false;
        } else {
            OfferRequestCacheData that = (OfferRequestCacheData)other;
            // distanceType is compared by reference, and locationInfo through GeoPoint's own
            // equals.
            if (this.distanceType != that.distanceType) {
                return false;
            } else if (this.radius != that.radius) {
                return false;
            } else if (!Intrinsics.areEqual(this.locationInfo, that.locationInfo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.language, that.language)) {
                return false;
            } else {
                return this.includePrintOffers == that.includePrintOffers;
            }
        }
    }

    public int hashCode() {
        // Written as one expression, but it is the usual chain in field order: ((((distanceType*31
        // + radius)*31 + locationInfo)*31 + language)*31 + flag, where the flag adds 1231 for true
        // and 1237 for false.
        return ((this.locationInfo.hashCode() + (this.distanceType.hashCode() * 31 + this.radius) * 31) * 31 + this.language.hashCode()) * 31 + (this.includePrintOffers ? 1231 : 1237);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("OfferRequestCacheData(distanceType=");
        builder.append(this.distanceType);
        builder.append(", radius=");
        builder.append(this.radius);
        builder.append(", locationInfo=");
        builder.append(this.locationInfo);
        builder.append(", language=");
        builder.append(this.language);
        builder.append(", includePrintOffers=");
        builder.append(this.includePrintOffers);
        builder.append(")");
        return builder.toString();
    }
}
